package com.landaza.data.beans

/**
 * pairs defaults to an empty list, but callers may still pass null.
 */
data class FutureMarketData(
    val pairs: List<FutureMarketPair>? = listOf()
)
