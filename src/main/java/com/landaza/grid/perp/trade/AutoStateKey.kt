package com.landaza.grid.perp.trade

import com.landaza.grid.model.GridDirection

/**
 * Key for the auto-recommendation fetch, built from the symbol, the [GridDirection] and two counters.
 */
internal fun autoStateKey(
    symbol: String,
    direction: GridDirection,
    tick: Int,
    generation: Int,
): PerpGridTradeViewModel.RecommendationKey =
    PerpGridTradeViewModel.RecommendationKey(symbol, direction, tick, generation)
