/*
 * Checks the text a shared position card shows for profit and for return on equity, each signed
 * and rounded to two places.
 */
package com.landaza.futures.common.share

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PositionShareDataTest {
    private fun share(pnl: Double, roe: Double) =
        PositionShareData("BTCUSDT", true, "20", pnl, roe, "100", "110", 2)

    @Test
    fun sharedPnlAndRoeAreSignedAndRounded() {
        assertEquals("+12.35", share(12.346, 0.1234).getFormattedPnl())
        assertEquals("-3.46", share(-3.456, 0.0).getFormattedPnl())
        // ROE is kept as a fraction and shown times 100: 0.1234 gives 12.34, and -0.05 gives
        // -5.00.
        assertEquals("+12.34%", share(1.0, 0.1234).getFormattedRoe())
        assertEquals("-5.00%", share(1.0, -0.05).getFormattedRoe())
        // The value form puts a plus and a space before the number and leaves out the percent
        // sign.
        assertEquals("+ 12.34", share(1.0, 0.1234).getFormattedRoeValue())
        // A loss of one cent is not a profit.
        assertFalse(share(-0.01, 0.0).isProfit())
    }
}
