/*
 * Picks a usable market pair from a nullable list, treating DELIVERED or CLOSE contracts as
 * unusable. The symbol lookup ignores case; when no usable match exists, it returns the first open
 * pair and passes that pair, possibly null, to onChangeSymbol.
 */
@file:JvmName("FutureMarketDataKt")

package com.landaza.data.beans

fun List<FutureMarketPair>?.firstMarketPair(): FutureMarketPair? {
    return this?.firstOrNull {
        // A pair with no exchange info or a null status counts as open, because the null-receiver
        // equals returns false here.
        it.exchangeInfo?.contractStatus.equals("DELIVERED") == false && it.exchangeInfo?.contractStatus.equals(
            "CLOSE"
        ) == false
    }
}

fun List<FutureMarketPair>?.getMarkPairWithCurrentSymbol(
    currentSymbol: String,
    onChangeSymbol: (FutureMarketPair?) -> Unit
): FutureMarketPair? {
    val result = this?.firstOrNull { it.symbol.isNotEmpty() && it.symbol.equals(currentSymbol, true) }
    // Delivered or closed contracts are not usable, fall back to the first open pair
    val pair = if (result?.exchangeInfo?.contractStatus == "DELIVERED" || result?.exchangeInfo?.contractStatus == "CLOSE") null else result
    if (pair == null) {
        val first = this.firstMarketPair()
        onChangeSymbol.invoke(first)
        return first
    }
    return pair
}
