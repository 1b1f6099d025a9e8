/*
 * Holds the display data for a position card: a title, an optional icon URL and adlLevel, chip
 * specs, and four rows that each pair two metric specs.
 */
package com.landaza.grid.perp.detail

import app.grid.trend.PerpGridMetricSpec
import app.futures.ui.PerpGridChipSpec

data class PerpGridDetailPositionUi(
    val title: String,
    val iconUrl: String?,
    val adlLevel: Int?,
    val chips: List<PerpGridChipSpec>,
    val row1: Pair<PerpGridMetricSpec, PerpGridMetricSpec>,
    val row2: Pair<PerpGridMetricSpec, PerpGridMetricSpec>,
    val row3: Pair<PerpGridMetricSpec, PerpGridMetricSpec>,
    val row4: Pair<PerpGridMetricSpec, PerpGridMetricSpec>,
)
