package com.landaza.spot.classic.orders.filter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Spot order rows name the order type the server sends. */
@RunWith(RobolectricTestRunner::class)
class FilterTextTest {
    @Test
    fun knownOrderTypesShowTheirLabelAndOthersTheirNameInWords() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Limit", formatFilterLabel(context, "LIMIT"))
        assertEquals("Stop Loss", formatFilterLabel(context, "STOP_LOSS"))
        assertEquals("Limit Maker", formatFilterLabel(context, "LIMIT_MAKER"))
        // types the app has no label for, and names not in the server's upper case
        assertEquals("Trailing stop market", formatFilterLabel(context, "TRAILING_STOP_MARKET"))
        assertEquals("Take profit limit", formatFilterLabel(context, "take_profit_limit"))
        assertEquals("", formatFilterLabel(context, ""))
    }
}
