/*
 * Pairs summary metric rows with a mutable ArrayList of matched trades.
 */
package com.landaza.grid.perp.detail

import app.grid.trend.PerpGridMetricSpec

data class PerpGridOrderHistoryUi(
    @JvmField val summaryRows: List<PerpGridMetricSpec>,
    @JvmField val trades: ArrayList<PerpGridMatchedTradeUi>,
)
