package com.landaza.shield.ws

import app.deferred2.SessionHolder
import com.google.gson.Gson
import marketsearch.Shield24hMiniTickerWsResponse
import marketsearch.ShieldOneDayQuoteChangeWsHolder
import marketsearch.ShieldOneDayQuoteChangeWsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ShieldWsMessagesTest {
    private val gson = Gson()

    // The Shield market stream's combined messages, read through the app's type holders: the event
    // time "E" and the event name "e" land in their own fields, the quote change and amount in theirs.
    @Test
    fun aQuoteChangeMessageFillsEachPairsChange() {
        val msg = gson.fromJson<ShieldOneDayQuoteChangeWsResponse>(
            """{"stream":"!shieldQuoteChange","data":[
                {"e":"1dQuoteChange","E":1700000000123,"s":"BTCUSD","qc":"0.0123","qa":"812.5"}]}""",
            ShieldOneDayQuoteChangeWsHolder().type,
        )
        assertEquals(
            ShieldOneDayQuoteChangeInWss("BTCUSD", "0.0123", "812.5", 1700000000123L, "1dQuoteChange"),
            msg.getData()!!.single(),
        )
    }

    @Test
    fun aMiniTickerMessageFillsEachPairsVolumes() {
        val tick = gson.fromJson<Shield24hMiniTickerWsResponse?>(
            """{"stream":"!shieldMiniTicker","data":[
                {"e":"24hrMiniTicker","E":1700000000456,"s":"ETHUSD","v":"12.5","q":"40000.25"}]}""",
            SessionHolder().type,
        )!!.getData()!!.single()
        assertEquals("ETHUSD", tick.symbol)
        assertEquals(1700000000456L, tick.time)
        assertEquals("24hrMiniTicker", tick.e)
        assertEquals(12.5, tick.volume, 0.0)
        assertEquals(40000.25, tick.volumeUsdt, 0.0)
    }
}
