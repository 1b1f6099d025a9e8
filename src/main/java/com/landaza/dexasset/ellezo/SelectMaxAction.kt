/*
 * Fills in the largest allowed amount: the smaller of maxAmount() and the source symbol's withdraw
 * limit, which counts as zero when the map has no entry.
 */
package com.landaza.dexasset.ellezo

import com.landaza.base.ext.toBigDecimalOrZero_
import app.format.FormatUtils
import java.math.BigDecimal

internal class SelectMaxAction(private val receiver: ElleZoViewModel) : () -> Unit {
    override fun invoke() {
        val max = receiver.maxAmount().min(
            receiver.maxWithdrawMap[receiver.fromSymbol] ?: BigDecimal.ZERO,
        )
        // The formatted text is parsed back into amount, so the stored amount matches the shown
        // text.
        val rendered = FormatUtils.formatFixedDigits(max.toPlainString(), 2, true)
        receiver.amount = rendered.toBigDecimalOrZero_()
        receiver.updateUiState(rendered)
    }
}
