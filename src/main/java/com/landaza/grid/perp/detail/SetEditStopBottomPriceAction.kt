/*
 * Stores the typed stop-bottom (stop-loss) price in the edit dialog after truncating it to the
 * dialog's priceDecimals, then reruns evaluateTriggers on the copy.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import kotlinx.coroutines.flow.update

/** Stop-loss (bottom) price input. */
internal class SetEditStopBottomPriceAction(private val receiver: PerpGridOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        val dialogState = receiver.pendingDialog
        // update applies the change against the latest state. A null dialog, or one that is
        // already submitting, is returned as is, and the keystroke is dropped.
        dialogState.update { current ->
            if (current == null || current.submitting) {
                current
            } else {
                evaluateTriggers(
                    current.copy(
                        stopBottomPriceInput = PerpGridCalculator.truncateDecimals(
                            current.priceDecimals,
                            value
                        )
                    )
                )
            }
        }
    }
}
