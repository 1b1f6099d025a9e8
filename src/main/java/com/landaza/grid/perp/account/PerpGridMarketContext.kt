package com.landaza.grid.perp.account

import java.math.BigDecimal

/**
 * Logos by base asset, mark prices and price scales (decimal places) by symbol.
 */
internal data class PerpGridMarketContext(
    val logos: Map<String, String>,
    val markPrices: Map<String, BigDecimal>,
    val priceScales: Map<String, Int>,
)
