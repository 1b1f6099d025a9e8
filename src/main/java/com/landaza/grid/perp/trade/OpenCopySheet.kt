/*
 * Prefills the grid order form from a copied grid. It selects the grid's symbol first, updates the
 * form, and only then records the copy source.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.marketplace.PerpGridCopySource
import kotlinx.coroutines.flow.update

/**
 * Prices, grid count and step type are copied from the source grid. Margin, trigger and the
 * take-profit/stop-loss bounds are always cleared.
 */
internal fun PerpGridTradeViewModel.openCopySheet(copySource: PerpGridCopySource) {
    val grid = copySource.grid
    selectSymbol(grid.symbol)
    // A reversed copy takes the grid's opposite direction instead of its own.
    val direction = if (copySource.reversed) grid.oppositeDirection() else grid.direction
    formState.update {
        // A null price becomes an empty string, and a grid count of zero or less leaves that field
        // empty.
        it.copy(
            direction = direction,
            lowerPrice = grid.lowerPrice?.toPlainString().orEmpty(),
            upperPrice = grid.upperPrice?.toPlainString().orEmpty(),
            gridCount = grid.gridCount.takeIf { it > 0 }?.toString().orEmpty(),
            stepType = grid.stepType,
            investmentUsdt = "",
            amountPercent = 0,
            closePositionOnStop = false,
            triggerEnabled = false,
            triggerPrice = "",
            stopEnabled = false,
            stopTopPrice = "",
            stopBottomPrice = "",
        )
    }
    _copySource.value = copySource
}
