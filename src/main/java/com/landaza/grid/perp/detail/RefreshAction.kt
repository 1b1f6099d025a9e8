package com.landaza.grid.perp.detail

/** Calls [PerpGridOrderDetailViewModel.refresh], discarding the returned job. */
internal class RefreshAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        // The returned job is dropped, so callers cannot await or cancel it.
        receiver.refresh()
    }
}
