/*
 * Exposes the spot, perp and all string constants through a sealed class's companion object.
 */
package com.landaza.data.beans

sealed class MarketFavoriteType {
    companion object {
        const val SPOT = "spot"
        const val PERP = "perp"
        const val ALL = "all"
    }
}
