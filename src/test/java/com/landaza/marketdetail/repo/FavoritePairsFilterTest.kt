package com.landaza.marketdetail.repo

import com.landaza.data.beans.FutureMarketPair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The k-line favourites strip shows the futures pairs whose option name is saved as a favourite (FavoritePairsInitializer). */
@RunWith(RobolectricTestRunner::class)
class FavoritePairsFilterTest {
    private val perp = FutureMarketPair(symbol = "BTCUSDT", pair = "BTCUSDT", contractType = "PERPETUAL")
    private val quarter = FutureMarketPair(symbol = "BTCUSDT_250627", pair = "BTCUSDT", contractType = "CURRENT_QUARTER")
    private val eth = FutureMarketPair(symbol = "ETHUSDT", pair = "ETHUSDT", contractType = "PERPETUAL")

    @Test
    fun onlyPairsSavedByTheirOptionNameAreKept() {
        assertEquals(listOf(quarter, eth),
            favoritePairsFilter(listOf("ETHUSDT", "BTCUSDT@CURRENT_QUARTER", "XRPUSDT"), listOf(perp, quarter, eth)))
        // the quarterly contract is not a favourite by its raw symbol
        assertEquals(listOf<FutureMarketPair>(), favoritePairsFilter(listOf("BTCUSDT_250627"), listOf(quarter)))
        // nothing loaded yet on either side
        assertEquals(listOf<FutureMarketPair>(), favoritePairsFilter(null, listOf(perp)))
        assertEquals(listOf<FutureMarketPair>(), favoritePairsFilter(listOf("BTCUSDT"), null))
    }
}
