package com.landaza.grid.perp.account

import java.math.BigDecimal

/**
 * priceScales keeps insertion order and may map a key to null.
 */
internal data class PerpGridMarketContext(
    val logos: Map<String, String>,
    val markPrices: Map<String, BigDecimal>,
    val priceScales: LinkedHashMap<String, BigDecimal?>,
)
