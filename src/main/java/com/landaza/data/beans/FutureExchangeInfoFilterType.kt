/*
 * String constants naming the filter kinds an exchange-info response can carry, so code compares
 * against these instead of repeating literal strings.
 */
package com.landaza.data.beans

object FutureExchangeInfoFilterType {
    const val PRICE_FILTER = "PRICE_FILTER"
    const val PERCENT_PRICE = "PERCENT_PRICE"
    const val LOT_SIZE = "LOT_SIZE"
    const val MARKET_LOT_SIZE = "MARKET_LOT_SIZE"
    const val MAX_NUM_ORDERS = "MAX_NUM_ORDERS"
    const val MAX_NUM_ALGO_ORDERS = "MAX_NUM_ALGO_ORDERS"
    const val MIN_NOTIONAL = "MIN_NOTIONAL"
}
