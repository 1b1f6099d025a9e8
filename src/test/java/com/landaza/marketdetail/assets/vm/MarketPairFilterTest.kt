/*
 * Checks that MarketPairFilter keeps only beans whose symbol, base or quote holds the query, then
 * orders them: exact matches, then prefix matches, then a symbol that merely contains it. An empty
 * base with a null quote is still matched on the symbol.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.finance.bean.SymbolFilterBean
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketPairFilterTest {
    @Test
    fun symbolSearchRanksExactThenPrefixThenContentMatchesAndDropsTheRest() {
        val contains = SymbolFilterBean("WBTCUSDT", "WBTC", "USDT")
        val contentPrefix = SymbolFilterBean("BTC-PERP", "", null)
        val secondPrefix = SymbolFilterBean("ETHBTCDOM", "ETH", "BTCDOM")
        val firstPrefix = SymbolFilterBean("BTCDOMUSDT", "BTCDOM", "USDT")
        val secondExact = SymbolFilterBean("ETHBTC", "ETH", "BTC")
        val firstExact = SymbolFilterBean("BTCUSDT", "BTC", "USDT")
        val none = SymbolFilterBean("SOLUSDT", "SOL", "USDT")
        // The input puts each group's second member before its first. In both groups the expected
        // order puts the base-asset match first, so groups do not keep input order.
        val input = listOf(contains, none, contentPrefix, secondPrefix, firstPrefix, secondExact, firstExact)

        // the query matches ignoring case; a bean joins only the first group it passes
        assertEquals(
            listOf(firstExact, secondExact, firstPrefix, secondPrefix, contentPrefix, contains),
            MarketPairFilter("btc", 2).invoke(input),
        )
    }
}
