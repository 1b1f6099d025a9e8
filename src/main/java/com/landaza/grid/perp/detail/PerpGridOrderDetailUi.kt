/*
 * Assembles the whole order detail screen from a summary, tab list, PnL rows, details tab and
 * actions. The position, order and history sections and the margin target are nullable, so each
 * may be absent.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import app.grid.trend.PerpGridMetricSpec

data class PerpGridOrderDetailUi(
    val summary: PerpGridDetailSummaryUi,
    val tabs: List<PerpGridDetailTab>,
    val pnlRows: List<PerpGridMetricSpec>,
    val details: PerpGridDetailsTabUi,
    val position: PerpGridDetailPositionUi?,
    val pendingOrders: PerpGridPendingOrdersUi?,
    val openOrders: PerpGridOpenOrdersUi?,
    val orderHistory: PerpGridOrderHistoryUi?,
    val actions: PerpGridDetailActions,
    val adjustMarginTarget: PerpGridAdjustMarginTarget?,
)
