/*
 * Checks ShieldPriceValidator's take-profit and stop-loss bounds for longs and shorts. The
 * arguments are the context, a null, the mark, TP, SL and the estimated liquidation price, and
 * each call returns whether the prices may be placed.
 */
package app.shield.pricing

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShieldPriceValidatorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun longTpSlMustLieAboveTheMarkAndBetweenLiquidationAndMark() {
        // mark 100, est. liquidation 91: TP 110 with SL 95 is placed; no TP/SL typed passes too
        assertTrue(ShieldPriceValidator.validateLongPrices(context, null, 100.0, 110.0, 95.0, 91.0))
        // Null TP and SL skip both checks.
        assertTrue(ShieldPriceValidator.validateLongPrices(context, null, 100.0, null, null, 91.0))
        // each rule on its own, at its bound (the comparisons are strict)
        assertFalse(ShieldPriceValidator.validateLongPrices(context, null, 100.0, 100.0, null, 91.0))
        // An SL equal to the mark is rejected.
        assertFalse(ShieldPriceValidator.validateLongPrices(context, null, 100.0, null, 100.0, 91.0))
        // An SL equal to the liquidation price 91 is rejected.
        assertFalse(ShieldPriceValidator.validateLongPrices(context, null, 100.0, null, 91.0, 91.0))
    }

    @Test
    fun shortTpSlMustLieBelowTheMarkAndBetweenMarkAndLiquidation() {
        // For a short with mark 100 and liquidation 109, TP 90 below the mark and SL 105 between
        // mark and liquidation pass.
        assertTrue(ShieldPriceValidator.validateShortPrices(context, null, 100.0, 90.0, 105.0, 109.0))
        // A TP equal to the mark fails.
        assertFalse(ShieldPriceValidator.validateShortPrices(context, null, 100.0, 100.0, null, 109.0))
        // An SL equal to the mark fails.
        assertFalse(ShieldPriceValidator.validateShortPrices(context, null, 100.0, null, 100.0, 109.0))
        // An SL equal to the liquidation price 109 fails.
        assertFalse(ShieldPriceValidator.validateShortPrices(context, null, 100.0, null, 109.0, 109.0))
    }
}
