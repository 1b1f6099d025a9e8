/*
 * Holds one mark-price record: prices and funding rate as strings, times as Long values, each
 * field tagged with a c key.
 */
package com.landaza.finance.bean

import java.io.Serializable
import sc.c

/**
 * Only indexPrice and nextFundingTime have defaults, so every other field must be supplied.
 */
data class DeliveryMarketPriceBean(
    @c("e")
    var event: String,

    @c("E")
    var time: Long,

    @c("i")
    var indexPrice: String = "",

    @c("T")
    var nextFundingTime: Long = 0L,

    @c("s")
    var symbol: String,

    @c("p")
    var markPrice: String,

    @c("P")
    var assumePrice: String,

    @c("r")
    var lastFundingRate: String,
    ) : Serializable
