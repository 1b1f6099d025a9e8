package com.landaza.grid.perp.account

import com.landaza.grid.format.GridValueTrend

/**
 * All values are preformatted text; the muted flags are carried separately from the margin
 * strings.
 */
internal data class PerpGridOverviewUi(
    val totalValue: String,
    val pnl24h: String,
    val pnl24hTrend: GridValueTrend,
    val sparkline: List<Float>,
    val crossMargin: String,
    val isolatedMargin: String,
    val crossIsMuted: Boolean,
    val isolatedIsMuted: Boolean,
)
