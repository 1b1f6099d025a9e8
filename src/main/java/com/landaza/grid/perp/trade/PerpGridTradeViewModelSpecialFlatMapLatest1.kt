package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Restarts the auto-state flow for every new symbol/direction key.
internal fun PerpGridTradeViewModel.autoStateFor(
    keys: Flow<PerpGridTradeViewModel.RecommendationKey>,
): Flow<RecommendationState> = keys.flatMapLatest { key ->
    flow { collectRecommendation(repository, key.symbol) }
}
