/*
 * Models the loading, ready and unavailable states of a grid recommendation, which carries data
 * only when ready.
 */
package com.landaza.grid.perp.trade

import app.grid.data.GridRecommendation

sealed interface RecommendationState {
    data object Loading : RecommendationState
    data class Ready(val recommendation: GridRecommendation) : RecommendationState
    data object Unavailable : RecommendationState
}
