/*
 * Parses a sample notification page through the API's type token, then checks the page fields,
 * every field of a full message, and the defaults of a message that gives only its id and title.
 * It also checks that the price-alert tab asks for the category the message carries, and that
 * marking an unread item read sets isRead.
 */
package com.landaza.notification

import api2.NotificationListTypeToken
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import response.Response2

class NotificationListParsingTest {
    @Test
    fun notificationPageParsesThroughTheApisTypeToken() {
        val json = """{"code":"000000","success":true,"data":{"hasMore":false,"lastId":88,"list":[
            {"id":88,"msgType":"PRICE_ALERT","category":"CustomPriceAlert","title":"BTC above 70000",
             "body":"BTCUSDT reached 70000","navigation":"app://trade?symbol=BTCUSDT","read":true,
             "dbCreateTime":1700000000000,"params":{"symbol":"BTCUSDT","price":"70000"}},
            {"id":87,"title":"Maintenance"}]}}"""
        // Passing the token's Type rather than a class lets Gson fill the generic data field as a
        // NotificationListResponse.
        val response: Response2<NotificationListResponse> = Gson().fromJson(json, NotificationListTypeToken().type)
        val page = response.data!!
        assertFalse(page.hasMore)
        assertEquals(88L, page.lastId)
        val alert = page.list!![0]
        assertEquals(NotificationMessagePo(88, "PRICE_ALERT", "CustomPriceAlert", "BTC above 70000", "BTCUSDT reached 70000",
            "app://trade?symbol=BTCUSDT", true, 1700000000000, mapOf("symbol" to "BTCUSDT", "price" to "70000")), alert)
        // The second message has no read field, so it parses as false.
        assertFalse(page.list!![1].read)
        // the price-alert tab queries its own category
        assertEquals(alert.category, NotificationTab.CUSTOM_PRICE_ALERT.apiCategory)
        val item = NotificationItem("88", NotificationTab.CUSTOM_PRICE_ALERT, "t", null, 0L, null, null, NotificationIconType.COIN, false)
        // The item starts unread (last argument false); markAsRead must yield one with isRead
        // true.
        assertTrue(item.markAsRead().isRead)
    }
}
