/*
 * Describes one asset row: its identity, icon, market and nested metric-cell rows.
 */
package app.futures.ui

import app.grid.trend.PerpGridMetricSpec

data class PerpGridAssetRowSpec(
    val id: String,
    val asset: String,
    val iconUrl: String?,
    val market: String?,
    val metricRows: List<List<PerpGridMetricSpec>>
)
