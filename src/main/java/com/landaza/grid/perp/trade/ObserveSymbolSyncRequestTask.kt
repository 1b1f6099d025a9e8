/*
 * Forwards each symbol emitted on the grid event channel to the view model's symbol selection
 * while collected.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.GridEventChannel

internal class ObserveSymbolSyncRequestTask(
    private val model: PerpGridTradeViewModel,
) {
    suspend fun execute() {
        GridEventChannel.eventFlow.collect { symbol ->
            model.selectSymbol(symbol)
        }
    }
}
