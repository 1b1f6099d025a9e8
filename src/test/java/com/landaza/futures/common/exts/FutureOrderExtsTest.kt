/*
 * Parses open-order JSON with the shared Gson instance and checks which price a position row shows
 * for a TP/SL order. Both the long keys (type, price, stopPrice) and the short ones (o, p, sp)
 * fill the same bean. A take-profit counts as limit-or-take-profit and a stop-market does not.
 */
package com.landaza.futures.common.exts

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FutureOrderExtsTest {
    private fun order(json: String) = JsonUtils.GSON.fromJson(json, FutureHistoryOpenOrderItemBean::class.java)

    @Test
    fun positionRowTakesLimitPriceOrTriggerPriceOfItsTpSlOrders() {
        // websocket pushes use the short keys o / p / sp
        val takeProfit = order("""{"o":"TAKE_PROFIT","p":"65000","sp":"64000"}""")
        // A take-profit with both prices set shows its trigger price, 64000, and not its limit
        // price, 65000.
        assertTrue(takeProfit.isLimitOrTakeProfit())
        assertEquals("64000", takeProfit.getOrderPrice())

        val limit = order("""{"type":"LIMIT","price":"61000","stopPrice":"0"}""")
        // A limit order shows its own price, and a stopPrice of 0 does not replace it.
        assertEquals("61000", limit.getOrderPrice())
        val stopMarket = order("""{"type":"STOP_MARKET","sp":"58000"}""")
        // A stop-market is outside the limit-or-take-profit group, yet it still shows its trigger
        // price, here the only price given.
        assertFalse(stopMarket.isLimitOrTakeProfit())
        assertEquals("58000", stopMarket.getOrderPrice())
    }
}
