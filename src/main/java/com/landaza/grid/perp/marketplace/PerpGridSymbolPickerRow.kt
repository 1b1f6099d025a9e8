package com.landaza.grid.perp.marketplace

/**
 * Unlike the option type, a row may lack a symbol.
 */
data class PerpGridSymbolPickerRow(
    val symbol: String?,
    val iconUrl: String?
)
