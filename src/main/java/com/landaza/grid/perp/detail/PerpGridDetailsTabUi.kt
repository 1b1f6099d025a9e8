package com.landaza.grid.perp.detail

import app.grid.trend.PerpGridMetricSpec

/**
 * Rows are kept in three separate lists, and any may be empty.
 */
data class PerpGridDetailsTabUi(
    val paramRows: List<PerpGridMetricSpec>,
    val derivedRows: List<PerpGridMetricSpec>,
    val advancedRows: List<PerpGridMetricSpec>,
)
