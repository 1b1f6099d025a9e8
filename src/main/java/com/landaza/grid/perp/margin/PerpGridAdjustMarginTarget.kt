package com.landaza.grid.perp.margin

import com.landaza.grid.model.MarginMode

/**
 * Names which strategy, symbol and margin mode a margin adjustment applies to, and the settlement
 * asset.
 */
data class PerpGridAdjustMarginTarget(
    val strategyId: String,
    val symbol: String,
    val marginMode: MarginMode,
    val settleAsset: String,
)
