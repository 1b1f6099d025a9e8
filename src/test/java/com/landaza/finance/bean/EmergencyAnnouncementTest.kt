package com.landaza.finance.bean

import com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An emergency notice shows on its own pairs until the user closes it; closing one keeps the other. */
@RunWith(RobolectricTestRunner::class)
class EmergencyAnnouncementTest {
    private fun message(id: Long, vararg pairs: String) = EmergencyAnnouncement.Message(
        tradeType = "SPOT",
        id = id,
        raw = "notice $id",
        tradingPairs = mapOf("SPOT" to TradingPairsMsg.newBuilder().addAllTradingPair(pairs.toList()).build())
    )

    @Test
    fun matchesItsPairsUntilClosed() {
        val btc = message(1, "BTCUSDT")
        val all = message(2, "ALL_TRADING_PAIRS")
        assertTrue(btc.isPairMatched("BTCUSDT"))
        assertFalse(btc.isPairMatched("ETHUSDT"))
        assertTrue(all.isPairMatched("ETHUSDT"))

        btc.close()
        assertTrue(btc.isClosed())
        assertFalse(btc.isPairMatched("BTCUSDT"))
        // the same day's record keeps both closes of the trade type
        all.close()
        assertTrue(message(1, "BTCUSDT").isClosed())
        assertFalse(all.isPairMatched("ETHUSDT"))
    }

    @Test
    fun equalNoticesAreOneInASet() {
        // the same notice (id and text) built for two trade types, one with a click handler
        val spot = message(1, "BTCUSDT")
        val futures = spot.copy(tradeType = "FUTURES", onClickEvent = {})
        assertTrue(spot == futures)
        assertEquals(1, hashSetOf(spot, futures).size)
    }
}
