package com.landaza.grid.perp.detail

/** Dismisses the edit dialog; no-op while a submit is in-flight. */
internal class DismissEditAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val guarded = receiver.pendingDialog
        val current = guarded.value
        // Closing is blocked only while a submit is pending.
        if (current == null || !current.submitting) {
            guarded.value = null
        }
    }
}
