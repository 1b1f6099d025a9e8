/*
 * Parses a server confirmation with LIMIT, STOP and SCALED all false, then checks
 * OrderTypeSupport.isOrderTypeAllowed for each order type. Types that read a false flag give
 * false, and so does CHASE_ORDER, which the JSON lacks. STOP_MARKET gives true, and a null
 * confirmation gives true.
 */
package com.landaza.futures.trade

import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.util.JsonUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderTypeSupportTest {
    @Test
    fun confirmationFlagsFromTheServerDecideEachOrderType() {
        val conf = JsonUtils.GSON.fromJson("""{"LIMIT":false,"STOP":false,"SCALED":false}""", OrderConfirmation::class.java)
        assertFalse(OrderTypeSupport.isOrderTypeAllowed(conf, FutureOrderType.LIMIT_POST_ONLY)) // shares LIMIT
        assertFalse(OrderTypeSupport.isOrderTypeAllowed(conf, FutureOrderType.STOP_LIMIT))      // reads STOP
        assertFalse(OrderTypeSupport.isOrderTypeAllowed(conf, FutureOrderType.SCALED_ORDER))
        assertTrue(OrderTypeSupport.isOrderTypeAllowed(conf, FutureOrderType.STOP_MARKET))
        assertFalse(OrderTypeSupport.isOrderTypeAllowed(conf, FutureOrderType.CHASE_ORDER))     // not listed
        assertTrue(OrderTypeSupport.isOrderTypeAllowed(null, FutureOrderType.CHASE_ORDER))
    }
}
