/*
 * Pairs a nullable MarketTradeHistory payload with its stream name, empty by default.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class TradeAggWsBean(
        @c("data")
        @a_2
        var data: MarketTradeHistory? = null,
        @c("stream")
        @a_2
        var stream: String = ""
)
