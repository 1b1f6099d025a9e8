package com.landaza.data.beans

import app.trade3.TradeAggSnapWsCallback
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MarketTradeSnapTest {
    private fun frame(cq: String?) = """{"stream":"btcusdt@aggSnap","data":{"e":"aggSnap","s":"BTCUSDT","p":"64123.5",""" +
        (if (cq == null) "" else """"cq":"$cq",""") + """"T":"1718000000123"}}"""

    private fun trade(cq: String?): MarketTradeHistory {
        val bean: TradeAggSnapWsBean = Gson().fromJson(frame(cq), TradeAggSnapWsCallback().type)
        return bean.data!!.toMarketTradeHistory()
    }

    @Test
    fun aggSnapFrameBecomesATradeRow() {
        val sell = trade("-1.50")
        assertEquals("64123.5", sell.p)
        // the row shows the size without its sign; the sign decides the side
        assertEquals("1.50", sell.q)
        assertEquals("1718000000123", sell.t)
        assertEquals(1718000000123L, sell.a)
        assertEquals(1718000000123L, sell.getmE())
        val buy = trade("0.002")
        assertEquals("0.002", buy.q)
        assertNotEquals(sell.isM, buy.isM)

        // no size, or one that is not a number, shows as zero
        assertEquals("0", trade(null).q)
        assertEquals("0", trade("n/a").q)
    }
}
