/*
 * Pairs a nullable MarketTradeSnap payload with its stream name, which defaults to empty.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class TradeAggSnapWsBean(
        @c("data")
        @a_2
        var data: MarketTradeSnap? = null,
        @c("stream")
        @a_2
        var stream: String = ""
)
