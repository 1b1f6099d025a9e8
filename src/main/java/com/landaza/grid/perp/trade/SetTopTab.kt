package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

internal fun PerpGridTradeViewModel.setTopTab(tab: PerpGridTopTab) {
    topTabState.value = tab
    when (tab) {
        PerpGridTopTab.AUTO -> panelModeState.value = PerpGridPanelMode.AUTO
        PerpGridTopTab.MANUAL -> panelModeState.value = PerpGridPanelMode.MANUAL
        // MARKETPLACE leaves panelModeState unchanged, keeping its current AUTO or MANUAL value.
        PerpGridTopTab.MARKETPLACE -> Unit
    }
}
