package com.landaza.grid.perp.detail

/** Selects a segment tab. No side effects beyond the value. */
internal class SelectTabAction(private val receiver: PerpGridOrderDetailViewModel) : (PerpGridDetailTab) -> Unit {
    override fun invoke(tab: PerpGridDetailTab) {
        // Writing the tab that is already selected is allowed; no check is made.
        receiver.tabState.value = tab
    }
}
