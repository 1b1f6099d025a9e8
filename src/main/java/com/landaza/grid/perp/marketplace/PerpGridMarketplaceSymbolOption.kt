/*
 * Symbol choice pairing a non-null symbol with an optional icon URL.
 */
package com.landaza.grid.perp.marketplace

data class PerpGridMarketplaceSymbolOption(
    @JvmField val symbol: String,
    @JvmField val iconUrl: String?
)
