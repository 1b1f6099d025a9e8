/*
 * Turns a slider drag into an amount. The chosen percentage of the free base or quote balance is
 * written into the matching input at the pair's quantity precision, and the component's syncing
 * flag stays raised during the write.
 */
package com.landaza.spot.grid.trade.component

import com.velnenor.android.uikit.slider.SliderListener
import com.velnenor.android.uikit.slider.SliderValue
import com.landaza.base.ext.ViewExt
import com.landaza.spot.framework.widget.TwoHintsEditText
import app.finance.SafeDivision
import app.format.FormatUtils
import app.log.LoganLogger
import java.math.BigDecimal

class WeldaNiaSliderListener(
    private val component: WeldaNiaPlaceOrderComponent,
    private val isBase: Boolean,
    private val input: TwoHintsEditText?
) : SliderListener {
    override fun onValueChanged(value: SliderValue?) {
        // Only drags are handled, so a null value or a change without dragging set leaves the
        // input alone.
        if (value?.dragging != true) return

        component.syncing = true

        // The slider's share of what is free: the base balance for the base slider, else the quote one.
        val quantity = if (isBase) component.getTradeState().baseAvailable else component.getTradeState().quoteAvailable
        val ratio = BigDecimal(value?.value ?: 0)
        var availableQuantity = BigDecimal(0)
        // A blank, lone-separator or unparsable balance leaves the amount at zero, which writes
        // "0" below.
        if (quantity != null && !quantity.isBlank() && quantity != "." && quantity != ",") {
            // Accepts a comma as the decimal separator
            val normalized = if (quantity.contains(",", false)) quantity.replace(",", ".") else quantity
            try {
                availableQuantity = BigDecimal(normalized)
            } catch (e: Exception) {
                LoganLogger.logNonFatal("NumberParser", e)
            }
        }
        val exactQuantity = availableQuantity.multiply(ratio)
        // With 12.5 available and the slider at 40, 12.5 × 40 = 500, and 500 divided by 100 gives
        // 5.
        val finalQuantity = SafeDivision.divideSafelyCeiling(exactQuantity, BigDecimal(100))

        if (finalQuantity > BigDecimal(0)) {
            input?.setText(FormatUtils.formatBigDecimalFixed(component.getTradeState().quantityPrecision, finalQuantity))
            input?.editText?.let { ViewExt.moveCursorToEnd(it) }
        } else {
            input?.setText("0")
        }

        component.syncing = false
    }
}
