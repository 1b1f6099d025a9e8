package com.landaza.finance.bean

import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A futures open order as the order list holds it (from the REST list) and an ORDER_TRADE_UPDATE push
 * for it (short keys): the push moves the order's state, the list's own facts stay.
 */
@RunWith(RobolectricTestRunner::class)
class OpenOrderPushMergeTest {
    private fun order(json: String) = JsonUtils.GSON.fromJson(json, FutureHistoryOpenOrderItemBean::class.java)

    private val listed = order(
        """{"orderId":"8886","symbol":"BTCUSDT","insertTime":1700000000000,"avgPrice":"0","type":"LIMIT","origType":"LIMIT",
           "side":"BUY","status":"NEW","price":"60000","origQty":"0.010","executedQty":"0","strategyId":"77",
           "strategySubId":"1","strategyType":"OTOCO","timeInForce":"GTC"}"""
    )

    @Test
    fun aPushMovesTheOrdersStateAndKeepsItsPlaceAndStrategy() {
        assertTrue(listed.isShowStrategyEntry)
        val push = order(
            """{"s":"BTCUSDT","i":"8886","X":"PARTIALLY_FILLED","z":"0.004","q":"0.010","p":"60500","S":"BUY",
               "o":"LIMIT","ot":"LIMIT","wt":"CONTRACT_PRICE","ps":"BOTH","T":1700000099000}"""
        )
        listed.updateFromWebSocket(push)

        assertEquals("PARTIALLY_FILLED", listed.status)
        assertEquals("0.004", listed.executedQty)
        assertEquals("60500", listed.price)
        assertEquals("CONTRACT_PRICE", listed.workingType)
        // the push carries no strategy link and its own event time: the listed ones stay
        assertEquals(1700000000000, listed.insertTime)
        assertEquals("77", listed.strategyId)
        assertTrue(listed.isShowStrategyEntry)
    }

    @Test
    fun onlyAnOrderWithItsAttachedOrdersOpensTheStrategyEntry() {
        // OTO / OTOCO: an order with its TP/SL legs; it needs the strategy id to open
        assertFalse(order("""{"orderId":"1","strategyId":"77","strategyType":"TWAP"}""").isShowStrategyEntry)
        assertFalse(order("""{"orderId":"1","strategyType":"OTO"}""").isShowStrategyEntry)
        assertTrue(order("""{"orderId":"1","si":"78","st":"oto"}""").isShowStrategyEntry)
    }
}
