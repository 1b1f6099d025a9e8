/*
 * Checks, under Robolectric, that an order whose type is DELEVERAGE shows the localized deleverage
 * label from getDisplayOrderType instead of its raw type string, and that a MARKET order maps to
 * the market label.
 */
package com.landaza.finance.bean

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.landaza.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleverageOrderTypeLabelTest {
    @Test
    fun autoDeleverageOrderGetsItsLabelNotTheRawType() {
        val context: Context = RuntimeEnvironment.getApplication()
        // "DELEVERAGE" is the type the order filter offers and labels (ObserverDispatcher kind 6, OrderTypeLabelResolver)
        val order = FutureHistoryOpenOrderItemBean(origType = "DELEVERAGE")
        // Both sides come from the same string resource rather than literal text, so the test
        // holds in any locale.
        assertEquals(context.getString(R.string.future_deleverage), order.getDisplayOrderType(context))
        assertEquals(context.getString(R.string.future_market), FutureHistoryOpenOrderItemBean(origType = "MARKET").getDisplayOrderType(context))
    }
}
