package com.landaza.grid.perp.detail

/**
 * Both the price and its distance arrive as ready-made strings.
 */
data class PerpGridPendingLevelUi(
    val price: String,
    val distance: String,
)
