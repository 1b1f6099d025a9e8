/*
 * Carries a placed order's fields, such as ids, quantities, price, side, status and time, as plain
 * strings.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * Every String field defaults to empty, and rejectReason defaults to a fresh object, so none
 * starts as null. reverseOrder is the only field without the two annotations.
 */
data class FuturePlaceOrder(

    @a_2
    @c("orderId")
    var orderId: String = "",
    @a_2
    @c("clientOrderId")
    var clientOrderId: String = "",

    @a_2
    @c("cumQty")
    var cumQty: String = "",
    @a_2
    @c("executedQty")
    var executedQty: String = "",
    @a_2
    @c("origQty")
    var origQty: String = "",
    @a_2
    @c("price")
    var price: String = "",
    @a_2
    @c("rejectReason")
    var rejectReason: Any = Any(),
    @a_2
    @c("side")
    var side: String = "",
    @a_2
    @c("status")
    var status: String = "",
    @a_2
    @c("symbol")
    var symbol: String = "",
    @a_2
    @c("timeInForce")
    var timeInForce: String = "",
    @a_2
    @c("type")
    var type: String = "",
    @a_2
    @c("updateTime")
    var updateTime: String = "",

    var reverseOrder: Boolean = false,
)
