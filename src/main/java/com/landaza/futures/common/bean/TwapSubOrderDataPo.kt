/*
 * Holds one TWAP sub-order record as immutable values: prices, quantities and fees are strings,
 * times are Long, and every property has a default, so an instance can be built with no arguments.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * The defaults of empty string and zero make an unset field indistinguishable from one that is
 * really empty or zero.
 */
data class TwapSubOrderDataPo(
    @a_2
    @c("avgPrice")
    val avgPrice : String = "",
    @a_2
    @c("bookTime")
    val bookTime : Long = 0L,
    @a_2
    @c("dbCreateTime")
    val dbCreateTime : Long = 0L,
    @a_2
    @c("executedAmt")
    val executedAmount : String = "",
    @a_2
    @c("executedQty")
    val executedQuantity : String = "",
    @a_2
    @c("executedQuoteQty")
    val executedQuoteQty : String = "",
    @a_2
    @c("fee")
    val fee : String = "",
    @a_2
    @c("orderId")
    val orderId : String = "",
    @a_2
    @c("orderQty")
    val orderQty : String = "",
    @a_2
    @c("positionSide")
    val positionSide : String = "",
    @a_2
    @c("side")
    val side : String = "",
    @a_2
    @c("status")
    val status : String = "",
    @a_2
    @c("strategyId")
    val strategyId : String = "",
    @a_2
    @c("subId")
    val subOrderId : String = "",
    @a_2
    @c("symbol")
    val symbol : String = "",
    @a_2
    @c("triggerTime")
    val triggerTime : Long = 0L
)
