/*
 * Stores the chosen bots tab in the view model's state.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab

internal fun PerpGridTradeViewModel.setBotsTab(tab: PerpGridBotsTab) {
    _botsTab.value = tab
}
