/*
 * Stores the typed stop-top (take-profit) price in the edit dialog after truncating it to the
 * dialog's priceDecimals, then reruns evaluateTriggers on the copy.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import kotlinx.coroutines.flow.update

/** Take-profit (top) price input. */
internal class SetEditStopTopPriceAction(private val receiver: PerpGridOrderDetailViewModel) : (String) -> Unit {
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
                        stopTopPriceInput = PerpGridCalculator.truncateDecimals(
                            current.priceDecimals,
                            value
                        )
                    )
                )
            }
        }
    }
}
