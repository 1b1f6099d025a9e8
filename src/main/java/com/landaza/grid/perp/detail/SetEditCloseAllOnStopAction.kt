/*
 * Sets the close-all-positions-on-stop flag in the edit dialog state and reruns evaluateTriggers
 * on the updated copy.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import kotlinx.coroutines.flow.update

/** Toggles the close-all-positions-on-stop option. */
internal class SetEditCloseAllOnStopAction(private val receiver: PerpGridOrderDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val dialogState = receiver.pendingDialog
        dialogState.update { current ->
            if (current == null || current.submitting) {
                current
            } else {
                evaluateTriggers(current.copy(closeAllPositionsOnStop = value))
            }
        }
    }
}
