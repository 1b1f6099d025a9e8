/*
 * Holds one trade's symbol, price, quantity and time, plus an optional side.
 */
package com.landaza.data.beans

data class UserTrade(
    val symbol: String,
    val price: String,
    val qty: String,
    val time: String,
    val side: String?
)
