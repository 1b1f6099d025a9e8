/*
 * Checks PercentFormatter.formatMarketTakeBound, which shows a pair's marketTakeBound fraction as
 * a whole-number percent. It gives "0%" when the value cannot be parsed or the pair is null.
 */
package app.futures.trade

import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Test

class PercentFormatterTest {
    @Test
    fun marketOrderPriceBandShowsAsWholePercent() {
        assertEquals("5%", PercentFormatter.formatMarketTakeBound(FutureMarketPair(exchangeInfo = Symbol(marketTakeBound = "0.05"))))
        // 0.125 is 12.5 percent and shows as 12, so half a percent is not rounded up.
        assertEquals("12%", PercentFormatter.formatMarketTakeBound(FutureMarketPair(exchangeInfo = Symbol(marketTakeBound = "0.125"))))
        // 0.29 * 100 is 28.999999999999996 in doubles: still 29
        assertEquals("29%", PercentFormatter.formatMarketTakeBound(FutureMarketPair(exchangeInfo = Symbol(marketTakeBound = "0.29"))))
        assertEquals("0%", PercentFormatter.formatMarketTakeBound(FutureMarketPair(exchangeInfo = Symbol(marketTakeBound = "n/a"))))
        assertEquals("0%", PercentFormatter.formatMarketTakeBound(null))
    }
}
