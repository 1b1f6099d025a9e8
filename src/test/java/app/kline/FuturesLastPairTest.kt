package app.kline

import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSymbolBlock
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.TradeSynchronizationType
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The futures trade page's pair: the last one chosen (held in the trade-symbol block, kept in storage), and the buy/sell jump to it. */
@RunWith(RobolectricTestRunner::class)
class FuturesLastPairTest {
    private fun block() = ServiceLocator.get(TradeSymbolBlock::class.java)!!

    @Before
    @After
    fun noPairInMemory() = block().setSecondaryIntentSymbol(null)

    @Test
    fun theChosenPairIsKeptAcrossAStart() {
        assertEquals("BTCUSDT", AlnoNorNavigator.getLastAlnoNor())
        val callback = TradeNavigationCallback()
        callback.onLabelChanged("ETHUSDT")
        assertEquals("ETHUSDT", block().secondaryIntentSymbol)
        callback.onLabelChanged(null) // ignored
        block().setSecondaryIntentSymbol(null) // a new start: the stored pair comes back
        assertEquals("ETHUSDT", AlnoNorNavigator.getLastAlnoNor())
        block().setSecondaryIntentSymbol("SOLUSDT") // the pair in memory wins over the stored one
        assertEquals("SOLUSDT", AlnoNorNavigator.getLastAlnoNor())
        AlnoNorNavigator.saveLastAlnoNor(" ")
        block().setSecondaryIntentSymbol(null) // a blank stored pair falls back to the default
        assertEquals("BTCUSDT", AlnoNorNavigator.getLastAlnoNor())
    }

    @Test
    fun sellAndBuyJumpsSaveThePairAndTellTheTradePageTheSide() {
        val callback = TradeNavigationCallback()
        callback.onNameChanged("ETHUSDT")
        var sent = TradeSyncIntentBus.secondaryIntents.replayCache.last().type!!
        assertSame(TradeSynchronizationType.JUMP, sent)
        assertEquals(false, sent.getParam<Boolean>("isBuy"))
        assertEquals("ETHUSDT", AlnoNorNavigator.getLastAlnoNor())

        callback.onValueChanged("BNBUSDT")
        sent = TradeSyncIntentBus.secondaryIntents.replayCache.last().type!!
        assertEquals(true, sent.getParam<Boolean>("isBuy"))
        assertEquals("BNBUSDT", AlnoNorNavigator.getLastAlnoNor())
    }
}
