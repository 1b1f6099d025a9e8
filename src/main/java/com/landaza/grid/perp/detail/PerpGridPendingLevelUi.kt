/*
 * Holds one pending grid level as price and distance strings.
 */
package com.landaza.grid.perp.detail

data class PerpGridPendingLevelUi(
    @JvmField val price: String,
    @JvmField val distance: String,
)
