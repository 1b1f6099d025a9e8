/*
 * Identifies the strategy, symbol, margin mode and settlement asset that a margin adjustment
 * applies to.
 */
package com.landaza.grid.perp.margin

import com.landaza.grid.model.MarginMode

data class PerpGridAdjustMarginTarget(
    @JvmField val strategyId: String,
    val symbol: String,
    @JvmField val marginMode: MarginMode,
    @JvmField val settleAsset: String,
)
