package util.decimal

import org.junit.Assert.assertEquals
import org.junit.Test

/** The take-profit / stop-loss hints, called as TpslInputWatcher calls them. */
class DecimalMathTest {
    @Test
    fun triggerPriceFromTargetRoi() {
        // entry 100, ROI 10 %, leverage 5: long 102, short 98
        assertEquals("102", DecimalMath.calcPriceForRate("10", 5, 1, "100"))
        assertEquals("98", DecimalMath.calcPriceForRate("10", 5, -1, "100"))
        // a loss past the whole margin would need a negative price: "0"
        assertEquals("0", DecimalMath.calcPriceForRate("600", 5, -1, "100"))
    }

    @Test
    fun triggerPriceFromTargetPnl() {
        // PnL 50 on 2 contracts from entry 100: long 125, short 75
        assertEquals("125", DecimalMath.calcRemainder(1, "50", "2", "100"))
        assertEquals("75", DecimalMath.calcRemainder(-1, "50", "2", "100"))
        assertEquals("0", DecimalMath.calcRemainder(-1, "500", "2", "100"))
        assertEquals("0", DecimalMath.calcRemainder(1, "50", "0", "100"))
    }

    @Test
    fun pnlAndRoiAtAnExitPrice() {
        // 2 contracts, entry 100, exit 110, leverage 10
        assertEquals("20", DecimalMath.calcProduct(1, "110", "2", "100"))
        assertEquals("-20", DecimalMath.calcProduct(-1, "110", "2", "100"))
        assertEquals("100", DecimalMath.calcScaledAmount("110", 1, 10, "100"))
        assertEquals("-100", DecimalMath.calcScaledAmount("110", -1, 10, "100"))
        assertEquals("0", DecimalMath.calcScaledAmount("110", 1, 10, "0"))
    }
}
