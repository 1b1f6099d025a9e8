/*
 * Pairs a ticker symbol, empty by default, with a nullable string price.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class TickerPriceBean(
        @c("symbol")
        @a_2
        var symbol: String = "",
        @c("price")
        @a_2
        var price: String?
)
