/*
 * Picker row whose symbol may be null, with optional icon URL.
 */
package com.landaza.grid.perp.marketplace

data class PerpGridSymbolPickerRow(
    @JvmField val symbol: String?,
    @JvmField val iconUrl: String?
)
