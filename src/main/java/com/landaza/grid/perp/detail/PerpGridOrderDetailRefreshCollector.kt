/*
 * Calls the view model's refresh once for each reload signal without reading the signal, so every
 * signal that reaches it triggers a refresh.
 */
package com.landaza.grid.perp.detail

import app.grid.ws.GridWsReloadSignal
import kotlinx.coroutines.flow.FlowCollector

/** Refreshes [PerpGridOrderDetailViewModel] on every reload signal it receives. */
private class PerpGridOrderDetailRefreshCollector(
    private val viewModel: PerpGridOrderDetailViewModel,
) : FlowCollector<GridWsReloadSignal> {
    override suspend fun emit(value: GridWsReloadSignal) {
        viewModel.refresh()
    }
}
