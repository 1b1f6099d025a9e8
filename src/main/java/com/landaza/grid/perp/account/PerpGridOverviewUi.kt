/*
 * Holds the preformatted strings, gain or loss trend, sparkline points and muted flags that an
 * account overview shows. It has no logic of its own.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.format.GridValueTrend

internal data class PerpGridOverviewUi(
    @JvmField val totalValue: String,
    @JvmField val pnl24h: String,
    @JvmField val pnl24hTrend: GridValueTrend,
    @JvmField val sparkline: List<Float>,
    @JvmField val crossMargin: String,
    @JvmField val isolatedMargin: String,
    @JvmField val crossIsMuted: Boolean,
    @JvmField val isolatedIsMuted: Boolean,
)
