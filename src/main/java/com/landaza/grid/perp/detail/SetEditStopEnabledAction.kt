/*
 * Turns the stop section on or off through updateDialog and clears both stop error flags, which
 * SubmitEditAction would otherwise reject.
 */
package com.landaza.grid.perp.detail

/** Toggles the stop-loss/take-profit section. */
internal class SetEditStopEnabledAction(private val receiver: PerpGridOrderDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.updateDialog {
            copy(stopEnabled = value, stopTopError = false, stopBottomError = false)
        }
    }
}
