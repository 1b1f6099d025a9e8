package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

internal fun PerpGridTradeViewModel.setTopTab(tab: PerpGridTopTab) {
    _topTab.value = tab
    when (tab) {
        PerpGridTopTab.AUTO -> _panelMode.value = PerpGridPanelMode.AUTO
        PerpGridTopTab.MANUAL -> _panelMode.value = PerpGridPanelMode.MANUAL
        // MARKETPLACE leaves _panelMode unchanged, keeping its current AUTO or MANUAL value.
        PerpGridTopTab.MARKETPLACE -> Unit
    }
}
