/*
 * Mirrors PerpGridAssetRowSpec field for field; each inner metricRows list is one row of cells.
 */
package app.futures.ui

import app.grid.trend.PerpGridMetricSpec

data class PerpGridAssetRowUi(
    val id: String,
    val asset: String,
    val iconUrl: String?,
    val market: String?,
    val metricRows: List<List<PerpGridMetricSpec>>
)
