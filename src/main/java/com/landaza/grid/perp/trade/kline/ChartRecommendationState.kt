/*
 * Holds an optional symbol and grid recommendation, both null by default.
 */
package com.landaza.grid.perp.trade.kline

import app.grid.data.GridRecommendation

internal data class ChartRecommendationState(
    val symbol: String? = null,
    val recommendation: GridRecommendation? = null
)
