package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

/** Close the copy sheet and drop into the manual sheet. */
internal fun adjustCopyOutOfRange(viewModel: PerpGridTradeViewModel): () -> Unit = {
    viewModel._priceOutOfRange.value = false
    viewModel._copySource.value = null
    viewModel.setPanelMode(PerpGridPanelMode.MANUAL)
    viewModel._confirms.trySend(Unit)
}
