package com.landaza.grid.perp.detail

import com.landaza.grid.perp.metric.PerpGridMetricColor
import app.grid.trend.PerpGridMetricSpec

/**
 * Equality covers every field, including the contents of orders, whose elements read only as Any?.
 */
data class PerpGridMatchedTradeUi(
    val id: String,
    val dateLine: String,
    val timeLine: String,
    val matchedProfit: String,
    val matchedProfitColor: PerpGridMetricColor,
    val matchedProfitLabel: PerpGridMetricSpec,
    val orders: ArrayList<*>,
)
