/*
 * Turns the trigger-price section on or off in the edit dialog and reruns evaluateTriggers, unless
 * there is no dialog or a submit is running.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import kotlinx.coroutines.flow.update

/** Toggles the trigger-price section. */
internal class SetEditTriggerEnabledAction(private val receiver: PerpGridOrderDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val dialogState = receiver.pendingDialog
        dialogState.update { current ->
            if (current == null || current.submitting) {
                current
            } else {
                evaluateTriggers(
                    current.copy(
                        triggerEnabled = value,
                        triggerPriceInput = if (value) current.triggerPriceInput else ""
                    )
                )
            }
        }
    }
}
