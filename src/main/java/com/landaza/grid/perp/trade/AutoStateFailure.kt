/*
 * Emits the single Unavailable state to a recommendation collector.
 */
package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RecommendationState>.emitUnavailable() {
    emit(RecommendationState.Unavailable)
}
