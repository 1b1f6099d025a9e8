/*
 * Stores the typed trigger price in the edit dialog after truncating it to the dialog's
 * priceDecimals, then reruns evaluateTriggers so the derived state matches the new text.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import kotlinx.coroutines.flow.update

/** Trigger price input, decimal-truncated to the market precision. */
internal class SetEditTriggerPriceAction(private val receiver: PerpGridOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        val dialogState = receiver.pendingDialog
        // update applies the change against the latest state. A null dialog, or one that is
        // already submitting, is returned as is, so typing during a submit is ignored.
        dialogState.update { current ->
            if (current == null || current.submitting) {
                current
            } else {
                evaluateTriggers(
                    current.copy(
                        triggerPriceInput = PerpGridCalculator.truncateDecimals(
                            current.priceDecimals,
                            value
                        )
                    )
                )
            }
        }
    }
}
