/*
 * Holds display-ready values for one open order: symbol, icon, chips, fill progress, side, size
 * and value text, price, trigger and reduce-only metrics, and whether it can be cancelled.
 */
package com.landaza.grid.perp.detail

import app.futures.ui.PerpGridChipSpec
import app.grid.trend.PerpGridMetricSpec

data class PerpGridOpenOrderUi(
    val id: String,
    val symbol: String,
    val iconUrl: String?,
    val chips: List<PerpGridChipSpec>,
    val filledRatio: Float?,
    val filledPercentText: String,
    val timeText: String,
    val isBuy: Boolean,
    val sizeAsset: String,
    val filledTotalValue: String,
    val orderPrice: PerpGridMetricSpec,
    val triggerConditions: PerpGridMetricSpec,
    val reduceOnly: PerpGridMetricSpec,
    val cancellable: Boolean,
)
