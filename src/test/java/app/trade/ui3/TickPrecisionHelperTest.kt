/*
 * Checks which step TickPrecisionHelper reads from the pair's exchange info. Stop-limit and scaled
 * orders use the limit quantity step, stop-market uses the market step, and price uses
 * priceTickSize.
 */
package app.trade.ui3

import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import com.landaza.finance.bean.FutureOrderType
import org.junit.Assert.assertEquals
import org.junit.Test

class TickPrecisionHelperTest {
    @Test
    fun orderFormQuantityStepFollowsTheOrderType() {
        val pair = FutureMarketPair(exchangeInfo = Symbol(marginAsset = null).apply {
            qtyLimitStepSize = 3; qtyMarketStepSize = 1; priceTickSize = 2
        })
        assertEquals(3, TickPrecisionHelper.getQtyPrecision(pair, FutureOrderType.STOP_LIMIT))
        assertEquals(3, TickPrecisionHelper.getQtyPrecision(pair, FutureOrderType.SCALED_ORDER))
        assertEquals(1, TickPrecisionHelper.getQtyPrecision(pair, FutureOrderType.STOP_MARKET))
        assertEquals(2, TickPrecisionHelper.getPricePrecision(pair))
        // pair not loaded yet
        assertEquals(4, TickPrecisionHelper.getQtyPrecision(null, FutureOrderType.MARKET))
        assertEquals(8, TickPrecisionHelper.getPricePrecision(FutureMarketPair()))
    }
}
