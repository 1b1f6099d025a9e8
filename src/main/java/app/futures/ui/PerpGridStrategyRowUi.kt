/*
 * Display-ready strategy row: chips are resolved PerpGridChip values in a mutable ArrayList and
 * status is nullable text, while metric rows, actions and txHash keep the spec's shape.
 */
package app.futures.ui

import app.grid.trend.PerpGridMetricSpec
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.ui.components.AsterTagType

data class PerpGridStrategyRowUi(
    val id: String,
    val symbol: String,
    val iconUrl: String?,
    val adlLevel: Int?,
    val chips: ArrayList<PerpGridChip>,
    val timeText: String,
    val statusText: String?,
    val statusType: AsterTagType,
    val metricRows: List<List<PerpGridMetricSpec>>,
    val actions: List<PerpGridRowAction>,
    val txHash: String?
)
