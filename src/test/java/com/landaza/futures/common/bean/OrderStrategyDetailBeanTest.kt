/*
 * Checks a strategy leg's decimals once symbol info is set. LIMIT and TAKE_PROFIT legs take the
 * limit step size, STOP_MARKET takes the market step size, and the price takes the price
 * precision. Without symbol info, fixed defaults apply.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStrategyDetailBeanTest {
    @Test
    fun strategyLegQuantityDecimalsFollowItsOrderType() {
        val info = Symbol(quantityPrecision = 3, pricePrecision = 1, qtyLimitStepSize = 2, qtyMarketStepSize = 0)
        fun leg(type: String) = OrderStrategyDetailBean.SubOrder(type = type).apply { exchangeInfo = info }
        assertEquals(2, leg("LIMIT").stepSize)
        assertEquals(2, leg("TAKE_PROFIT").stepSize)
        assertEquals(0, leg("STOP_MARKET").stepSize)
        assertEquals(1, leg("LIMIT").tickSize)
        // before the symbol is known: quantity 3 decimals, price 2
        assertEquals(3, OrderStrategyDetailBean.SubOrder(type = "LIMIT").stepSize)
        assertEquals(2, OrderStrategyDetailBean.SubOrder().tickSize)
    }
}
