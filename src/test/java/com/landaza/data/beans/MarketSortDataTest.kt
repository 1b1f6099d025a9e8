/*
 * Checks how each MarketSortData orders the same three items, and the Newest tab's display count.
 */
package com.landaza.data.beans

import org.junit.Assert.assertEquals
import org.junit.Test

class MarketSortDataTest {
    /**
     * Only symbol, change, volume and time vary between items; every other field is blank or
     * fixed.
     */
    private fun item(symbol: String, change: Double, volume: Double, time: Long) = MarketItemViewData(
        symbol = symbol, symbolDisplay = symbol, baseAsset = symbol, quoteAsset = "USDT", isFutures = false,
        isFavorite = false, iconUrl = "", volume = "", priceChangePercentage = "", leverage = "", price = "",
        label = "", time = time, quoteVolume = "", originPrice = "", quoteVolumeValue = volume, changePercentValue = change,
    )

    @Test
    fun marketTabsRankTheirOwnWay() {
        val list = listOf(item("A", 5.0, 10.0, 3), item("B", -7.5, 300.0, 1), item("C", 12.0, 20.0, 2))
        fun ranked(sort: MarketSortData) = sort.sort(list).map { it.symbol }
        // Hot sorts by quote volume, highest first: B 300, C 20, A 10.
        assertEquals(listOf("B", "C", "A"), ranked(MarketSortData.Hot))
        // Gainers sort by change descending (C 12, A 5, B -7.5); Losers sort ascending (B -7.5, A
        // 5, C 12).
        assertEquals(listOf("C", "A", "B"), ranked(MarketSortData.Gainers))
        assertEquals(listOf("B", "A", "C"), ranked(MarketSortData.Losers))
        // Newest sorts by time descending (A 3, C 2, B 1); Favorite keeps the input order.
        assertEquals(listOf("A", "C", "B"), ranked(MarketSortData.Newest))
        assertEquals(listOf("A", "B", "C"), ranked(MarketSortData.Favorite))
        assertEquals(20, MarketSortData.Newest.displayCount)
    }
}
