/*
 * Checks which pair the trade navigator reports: a pair held in the shared TradeSymbolBlock comes
 * first, then the stored pair, which is also copied back into the block, and otherwise BTCUSDT.
 * Saving a pair, jumping to buy or sell and opening a market detail each keep the pair, and the
 * last two also post an intent on TradeSyncIntentBus.
 */
package com.landaza.spot.classic.trade

import app.di.factory.TradeModuleFactory
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSymbolBlock
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.MarketDetailFrom
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.TradeSynchronizationType
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spot trade page's pair (the navigator TradeModuleFactory hands out): the last one chosen, and the buy/sell/detail requests to the trade tab. */
@RunWith(RobolectricTestRunner::class)
class SpotTradePairNavigationTest {
    /**
     * The locator hands out the block the navigator reads and writes, so a test can set or clear
     * the in-memory pair directly.
     */
    private fun block() = ServiceLocator.get(TradeSymbolBlock::class.java)!!

    /**
     * The in-memory pair wins over the stored one, so clearing it before and after each test keeps
     * one test's pair from deciding another's navigator.symbol.
     */
    @Before
    @After
    fun noPairInMemory() = block().setPrimaryIntentSymbol(null)

    @Test
    fun theChosenPairIsKeptAcrossAStart() {
        val navigator = TradeModuleFactory.provideTradeModule()
        assertEquals("BTCUSDT", navigator.symbol)
        navigator.saveAlnoNor("ETHUSDT")
        assertEquals("ETHUSDT", block().primaryIntentSymbol)
        navigator.saveAlnoNor(null) // ignored
        block().setPrimaryIntentSymbol(null) // a new start: the stored pair comes back, and into the block
        assertEquals("ETHUSDT", navigator.symbol)
        assertEquals("ETHUSDT", block().primaryIntentSymbol)
        block().setPrimaryIntentSymbol("SOLUSDT") // the pair in memory wins
        assertEquals("SOLUSDT", navigator.symbol)
    }

    @Test
    fun jumpsSaveThePairAndTellTheTradeTabTheSide() {
        val navigator = TradeModuleFactory.provideTradeModule()
        navigator.jumpToSell("ETHUSDT")
        // The last replayed intent is the one the call just above sent; last() throws if the bus
        // has replayed nothing.
        var sent = TradeSyncIntentBus.primaryIntents.replayCache.last().type!!
        assertSame(TradeSynchronizationType.JUMP, sent)
        assertEquals(false, sent.getParam<Boolean>("isBuy"))
        assertEquals("ETHUSDT", navigator.symbol)

        navigator.jumpToBuy("BNBUSDT")
        sent = TradeSyncIntentBus.primaryIntents.replayCache.last().type!!
        assertSame(TradeSynchronizationType.JUMP, sent)
        assertEquals(true, sent.getParam<Boolean>("isBuy"))

        navigator.openMarketDetail("XRPUSDT", MarketDetailFrom.Search)
        sent = TradeSyncIntentBus.primaryIntents.replayCache.last().type!!
        assertSame(TradeSynchronizationType.SYNCHRONIZATION, sent)
        assertSame(MarketDetailFrom.Search, sent.getParam<MarketDetailFrom>("from"))
        // With the block cleared, XRPUSDT can only come from storage, which shows the detail
        // request stored the pair.
        block().setPrimaryIntentSymbol(null)
        assertEquals("XRPUSDT", navigator.symbol)
    }
}
