package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

/** Dismiss the copy sheet and drop into the manual sheet for the copied config. */
internal fun copySheetParamsToManual(viewModel: PerpGridTradeViewModel): () -> Unit = {
    viewModel._copySource.value = null
    viewModel.setPanelMode(PerpGridPanelMode.MANUAL)
    viewModel._confirms.trySend(Unit)
}
