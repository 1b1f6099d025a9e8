package com.landaza.grid.perp.trade

/** Key identifying the inputs a symbol's settings are derived from. */
internal data class SymbolSettingKey(
    val symbol: String,
    val loggedIn: Boolean,
    val tick: Int,
    val generation: Int,
    val reentryTick: Int,
)
