package com.landaza.grid.perp.detail

import app.grid.ws.GridWsReloadSignal
import kotlinx.coroutines.flow.FlowCollector

/** `filter{}` step that passes on only the signals for the view model's strategy. */
private class PerpGridOrderDetailFilteredCollector(
    private val downstream: FlowCollector<GridWsReloadSignal>,
    private val viewModel: PerpGridOrderDetailViewModel,
) : FlowCollector<GridWsReloadSignal> {
    override suspend fun emit(value: GridWsReloadSignal) {
        // Signals for any other strategy are dropped silently and never reach downstream.
        if (value.strategyId == viewModel.strategyId) downstream.emit(value)
    }
}
