package com.landaza.market.net.ws

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.WebSocketPushBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** Stream frames as the market socket pushes them, read into the app's beans. */
class MarketWsFramesTest {
    private inline fun <reified T> frame(json: String): WebSocketPushBean<T> =
        Gson().fromJson(json, object : TypeToken<WebSocketPushBean<T>>() {}.type)

    @Test
    fun bookTickerAndTickerFramesMapEveryField() {
        val book = frame<FuturesBookPriceInWss>(
            """{"stream":"btcusdt@bookTicker","data":{"e":"bookTicker","u":"9","s":"BTCUSDT","b":"100.1","B":"3","a":"100.2","A":"4","T":"11","E":"12"}}"""
        )
        assertEquals("btcusdt@bookTicker", book.stream)
        assertEquals(FuturesBookPriceInWss("bookTicker", "9", "BTCUSDT", "100.1", "3", "100.2", "4", "11", "12"), book.data)

        val ticker = frame<MarketPriceTickerInWss>(
            """{"stream":"ethusdt@ticker","data":{"e":"24hrTicker","E":1700000000000,"s":"ETHUSDT","p":"-12.5","P":"-0.61","h":"2100","l":"1990"}}"""
        )
        assertEquals(MarketPriceTickerInWss("24hrTicker", 1700000000000, "ETHUSDT", "-12.5", "-0.61", "2100", "1990"), ticker.data)
    }
}
