package com.landaza.data.beans

import com.landaza.finance.bean.FutureWsMarkPriceResponse
import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import viewmodel.FutureWsMarkPriceHolder

/**
 * The futures mark-price data: the stream's short keys and the REST answer's full keys fill the
 * same FutureTradeInfo, read with the app's Gson through the stream's type holder.
 */
class FutureMarkPriceStreamTest {
    @Test
    fun bothKeyFormsFillEachSymbolsMarkPrice() {
        val frame = JsonUtils.GSON.fromJson<FutureWsMarkPriceResponse>(
            """{"stream":"!markPrice@arr","data":[{"e":"markPriceUpdate","E":1700000000123,"s":"BTCUSDT",
               "p":"42001.5","i":"41990.1","P":"41995.0","r":"0.00010000","T":1700006400000}]}""",
            FutureWsMarkPriceHolder().type,
        )
        assertEquals("!markPrice@arr", frame.stream)
        assertEquals(
            FutureTradeInfo("markPriceUpdate", "0.00010000", "42001.5", "41990.1", 1700006400000L, "BTCUSDT",
                1700000000123L, 0L, "41995.0"),
            frame.data!!.single(),
        )

        val rest = JsonUtils.GSON.fromJson(
            """{"symbol":"ETHUSDT","markPrice":"2200.1","indexPrice":"2199.9","lastFundingRate":"-0.0001",
               "nextFundingTime":1700006400000,"time":1700000000999,"settlePlan":5}""",
            FutureTradeInfo::class.java,
        )
        assertEquals(
            FutureTradeInfo("", "-0.0001", "2200.1", "2199.9", 1700006400000L, "ETHUSDT", 1700000000999L, 5L, ""),
            rest,
        )
    }
}
