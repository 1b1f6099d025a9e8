package com.landaza.spot.classic.trade

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spot grid page's last pair: saved by the trade controller the provider hands out, read back on the grid and shield pages. */
@RunWith(RobolectricTestRunner::class)
class SpotGridLastPairTest {
    @Test
    fun savedPairIsReadBackElseBtcUsdt() {
        val store = LastSpotAlnoNorStore()
        assertEquals("BTCUSDT", LastSpotAlnoNorReader.getLastWeldaNiaPair())
        store.saveLastWeldaNiaPair("ETHUSDT")
        assertEquals("ETHUSDT", LastSpotAlnoNorReader.getLastWeldaNiaPair())
        store.saveLastWeldaNiaPair(null) // keeps the saved pair
        assertEquals("ETHUSDT", LastSpotAlnoNorReader.getLastWeldaNiaPair())
        store.saveLastWeldaNiaPair("")
        assertEquals("BTCUSDT", LastSpotAlnoNorReader.getLastWeldaNiaPair())
    }
}
