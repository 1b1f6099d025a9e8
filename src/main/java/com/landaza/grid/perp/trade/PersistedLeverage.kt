package com.landaza.grid.perp.trade

/** A persisted leverage value for a symbol. */
internal data class PersistedLeverage(
    val symbol: String,
    val leverage: Int,
)
