/*
 * Immutable value bundling one strategy card's identity, symbol, optional icon, chips, PnL label,
 * text and trend, metrics and reversibility flag.
 */
package com.landaza.grid.perp.marketplace

import app.futures.ui.PerpGridChipSpec
import com.landaza.grid.format.GridValueTrend
import app.grid.trend.PerpGridMetricSpec

/**
 * Data-class equality compares every field, including each chip and each row of metrics in order.
 */
data class PerpGridMarketplaceCardSpec(
    val strategyId: Long,
    val symbol: String,
    val iconUrl: String?,
    val chips: List<PerpGridChipSpec>,
    val pnlLabel: PerpGridMetricSpec,
    val pnlText: String,
    val pnlTrend: GridValueTrend,
    val metrics: List<List<PerpGridMetricSpec>>,
    val reversible: Boolean
)
