/*
 * Holds preformatted display values for one matched trade: its date and time lines, profit text
 * with its color and label, and its orders.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.metric.PerpGridMetricColor
import app.grid.trend.PerpGridMetricSpec

data class PerpGridMatchedTradeUi(
    val id: String,
    @JvmField val dateLine: String,
    @JvmField val timeLine: String,
    @JvmField val matchedProfit: String,
    @JvmField val matchedProfitColor: PerpGridMetricColor,
    @JvmField val matchedProfitLabel: PerpGridMetricSpec,
    @JvmField val orders: ArrayList<*>,
)
