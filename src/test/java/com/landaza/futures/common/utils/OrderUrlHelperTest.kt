/*
 * Checks the trade page path built for each tab. The tab sets the at value and the symbol is
 * passed as it stands, dashes and underscores included.
 */
package com.landaza.futures.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class OrderUrlHelperTest {
    @Test
    fun theOrderPageUrlNamesTheTabsMarketAndTheContract() {
        assertEquals("/trade/trade?at=futures&symbol=BTCUSDT", OrderUrlHelper(OrderUrlHelper.Tab.FUTURE).buildUrl("BTCUSDT"))
        assertEquals("/trade/trade?at=delivery&symbol=BTCUSD_250627", OrderUrlHelper(OrderUrlHelper.Tab.DELIVERY).buildUrl("BTCUSD_250627"))
        assertEquals("/trade/trade?at=options&symbol=BTC-250627-60000-C", OrderUrlHelper(OrderUrlHelper.Tab.OPTIONS).buildUrl("BTC-250627-60000-C"))
    }
}
