package com.landaza.data.beans

/**
 * One fiat entry of the currency list; pair is like "EUR_USD" and rate its price in USD.
 */
data class Currency(
    val pair: String = "",
    val rate: String = "",
    val symbol: String = "",
    val imageUrl: String = "",
    val fullName: String = "",
)
