/*
 * Removes every "USD" occurrence from a string, so "BTCUSDT" becomes "BTCT".
 */
@file:JvmName("FutureMarketPairKt")

package com.landaza.data.beans

fun String.withoutUSD(): String {
    return if (this.contains("USD")) this.replace("USD", "") else this
}
