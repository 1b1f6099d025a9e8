package com.landaza.grid.perp.trade

import com.landaza.grid.perp.marketplace.PerpGridCopySource
import kotlinx.coroutines.flow.update

/**
 * Prices, grid count and step type are copied from the source grid. Margin, trigger,
 * take-profit/stop-loss and risk confirmation are always cleared.
 */
internal fun PerpGridTradeViewModel.openCopySheet(copySource: PerpGridCopySource) {
    val grid = copySource.grid
    selectSymbol(grid.symbol)
    // A reversed copy opens the grid's opposite direction.
    val direction = if (copySource.reversed) grid.oppositeDirection() else grid.direction
    formState.update {
        it.copy(
            direction = direction,
            lowerPriceInput = grid.lowerPrice?.toPlainString().orEmpty(),
            upperPriceInput = grid.upperPrice?.toPlainString().orEmpty(),
            gridCountInput = grid.gridCount.takeIf { it > 0 }?.toString().orEmpty(),
            stepType = grid.stepType,
            marginInput = "",
            marginPercent = 0,
            closePositionOnStop = false,
            triggerEnabled = false,
            triggerPriceInput = "",
            takeProfitStopLossEnabled = false,
            takeProfitPriceInput = "",
            stopLossPriceInput = "",
            riskConfirmed = false,
        )
    }
    copySourceState.value = copySource
}
