/*
 * Carries the header values for a grid order detail view, mostly as preformatted strings, with the
 * status resource id, tag type, profit trend and tip resource alongside.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.format.GridValueTrend
import com.landaza.ui.components.AsterTagType
import app.futures.ui.PerpGridChipSpec

/**
 * The duration, lastPrice and totalProfit strings each come with a boolean flag that marks the
 * string as a placeholder.
 */
data class PerpGridDetailSummaryUi(
    val symbol: String,
    val iconUrl: String?,
    val adlLevel: Int?,
    val chips: List<PerpGridChipSpec>,
    val statusRes: Int?,
    val statusType: AsterTagType,
    val timeCreated: String,
    val duration: String,
    val durationIsPlaceholder: Boolean,
    val lastPrice: String,
    val lastPriceIsPlaceholder: Boolean,
    val totalProfit: String,
    val totalProfitIsPlaceholder: Boolean,
    val totalProfitTrend: GridValueTrend,
    val totalProfitTipRes: Int,
    val quoteAsset: String,
)
