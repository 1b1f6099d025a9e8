package com.landaza.grid.perp.detail

/** Dismisses the end confirmation; no-op while the confirm is in-flight. */
internal class DismissEndAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Keeps the target while a confirm is in flight.
        if (!receiver.isConfirming.value) {
            val guarded = receiver.pendingAction
            guarded.value = null
        }
    }
}
