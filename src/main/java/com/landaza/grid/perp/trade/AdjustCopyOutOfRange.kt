package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

/** Close the copy sheet and drop into the manual sheet. */
internal fun adjustCopyOutOfRange(viewModel: PerpGridTradeViewModel): () -> Unit = {
    viewModel.priceOutOfRange.value = false
    viewModel.copySource.value = null
    viewModel.setPanelMode(PerpGridPanelMode.MANUAL)
    viewModel.confirmChannel.trySend(Unit)
}
