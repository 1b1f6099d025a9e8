package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

/** Switch to the manual config sheet. */
internal fun switchToManual(viewModel: PerpGridTradeViewModel) {
    // Neither clears copySource nor sends on _confirms.
    viewModel.setPanelMode(PerpGridPanelMode.MANUAL)
}
