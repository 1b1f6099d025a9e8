/*
 * Checks that publishing a futures or spot pair list into the shared market flows builds a lookup
 * map by symbol and a hot list of the newest pairs by creation time.
 */
package app.market.data

import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MarketFlowsTest {
    @Test
    fun futuresListPublishesASymbolMapAndTheNewestTwentyAsHot() {
        val pairs = (1..25).map { FutureMarketPair(symbol = "C${it}USDT", exchangeInfo = Symbol(createTime = it * 1000L)) }
        // Shuffled with a fixed seed, so the ranking has to come from createTime rather than input
        // order, and each run gets the same order.
        MarketFlows.setFutureMarkets(pairs.shuffled(java.util.Random(7)))
        assertEquals(25, MarketFlows.futurePairMap.value.size)
        assertSame(pairs[4], MarketFlows.futurePairMap.value["C5USDT"])
        // createTime is 1000 times the pair number, so the newest twenty are C25 down to C6, and
        // C1 to C5 drop out.
        assertEquals((25 downTo 6).map { "C${it}USDT" }, MarketFlows.hotFuturePairs.value.map { it.symbol })
    }

    @Test
    fun spotListIsLookedUpIgnoringCaseAndRanksNewestAsHot() {
        val list = MarketPairList()
        // The keys are put in lowercase; the hot list and the map report uppercase symbols.
        for (i in 1..3) list.put("coin${i}usdt", MarketPair().apply { createTime = i * 10L })
        MarketFlows.setSpotMarkets(list)
        assertEquals(listOf("COIN3USDT", "COIN2USDT", "COIN1USDT"), MarketFlows.hotSpotPairs.value.map { it.symbol })
        // list[1] is the coin2usdt pair, found here by a mixed-case name.
        assertSame(list[1], list.findMarketPair("Coin2USDT"))
        assertSame(list[1], MarketFlows.spotPairMap.value["COIN2USDT"])
    }
}
