/*
 * Holds the adjust-margin form's state and derives its validity: the typed amount is parsed,
 * compared with a bound chosen by the action, and refused while a submit is running.
 */
package com.landaza.grid.perp.margin

import grid.calc.MarginMath
import com.landaza.grid.model.GridMarginAction
import app.grid.data.GridAdjustMarginContext
import java.math.BigDecimal

data class PerpGridAdjustMarginUiState(
    val target: PerpGridAdjustMarginTarget,
    val action: GridMarginAction,
    val amountInput: String,
    val context: GridAdjustMarginContext?,
    val availableToAdd: BigDecimal?,
    val priceScale: Int?,
    val submitting: Boolean,
    val calcDataTick: Int,
) {
    /**
     * Blank, malformed, zero or negative text yields null; for example "0" and "-2.5" both give
     * null, while "1.50" gives 1.50.
     */
    val parseAmountInput: BigDecimal? get() = amountInput.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }

    val maxAmount: BigDecimal?
        get() = when (action) {
            // ADD is capped by availableToAdd, REMOVE by the context's maxRemovable, which is null
            // when context is null.
            GridMarginAction.ADD -> availableToAdd
            GridMarginAction.REMOVE -> context?.maxRemovable
        }

    // A positive amount is valid when no upper bound is known or it does not exceed the bound.
    val isAmountValid: Boolean
        get() {
            // Returns false whatever the amount while submitting is true.
            if (submitting) return false
            val scale = MarginMath.ZERO
            val amt = parseAmountInput
            val max = maxAmount
            return amt != null && amt.signum() > 0 && (max == null || amt <= max)
        }
}
