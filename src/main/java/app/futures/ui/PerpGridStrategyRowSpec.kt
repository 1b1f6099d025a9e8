/*
 * Strategy row description whose chips and status are still unresolved specs (resource id or
 * text), alongside row actions and an optional transaction hash.
 */
package app.futures.ui

import app.grid.trend.PerpGridMetricSpec
import com.landaza.grid.perp.action.PerpGridEndVariant
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.ui.components.AsterTagType

/**
 * Unlike PerpGridStrategyRowUi it also carries endVariant, adjustMarginTarget and shareSeed, and
 * keeps status as a nullable resource id rather than text.
 */
data class PerpGridStrategyRowSpec(
    val id: String,
    val symbol: String,
    val iconUrl: String?,
    val adlLevel: Int?,
    val chips: List<PerpGridChipSpec>,
    val timeText: String,
    val statusRes: Int?,
    val statusType: AsterTagType,
    val metricRows: List<List<PerpGridMetricSpec>>,
    val actions: List<PerpGridRowAction>,
    val endVariant: PerpGridEndVariant?,
    val txHash: String?,
    val adjustMarginTarget: PerpGridAdjustMarginTarget?,
    val shareSeed: PerpGridShareSeed?
)
