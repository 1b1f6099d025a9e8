/*
 * Groups a details tab's metric rows into three lists: parameter, derived and advanced rows.
 */
package com.landaza.grid.perp.detail

import app.grid.trend.PerpGridMetricSpec

data class PerpGridDetailsTabUi(
    @JvmField val paramRows: List<PerpGridMetricSpec>,
    @JvmField val derivedRows: List<PerpGridMetricSpec>,
    @JvmField val advancedRows: List<PerpGridMetricSpec>,
)
