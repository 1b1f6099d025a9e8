package com.landaza.data.beans

import com.google.gson.annotations.Expose

/**
 * One fiat entry of the currency list; pair is like "EUR_USD" and rate its price in USD.
 */
data class Currency(
    @Expose val pair: String = "",
    @Expose val rate: String = "",
    @Expose val symbol: String = "",
    @Expose val imageUrl: String = "",
    @Expose val fullName: String = "",
)
