/*
 * Passes a symbol's margin mode change to repository and returns its Result unchanged.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.model.MarginMode

internal suspend fun PerpGridTradeViewModel.setMarginMode(symbol: String, mode: MarginMode): Result<Unit> =
    repository.updateMarginMode(symbol, mode)
