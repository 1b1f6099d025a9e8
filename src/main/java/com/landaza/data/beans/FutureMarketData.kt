package com.landaza.data.beans

/**
 * pairs defaults to an empty list, but callers may still pass null.
 */
data class FutureMarketData(
    val pairs: List<FutureMarketPair>? = listOf(),
    /** The symbol and mark price of the tick that the reverse-position sheet follows. */
    val symbol: String? = null,
    val markPrice: String? = null,
    /** The price positions are valued at ("lastPrice" or "markPrice"), as the positions screen's priceBasis. */
    val priceForPositionValuation: String = "lastPrice",
    val derivativesConfig: DerivativesConfig? = null
)
