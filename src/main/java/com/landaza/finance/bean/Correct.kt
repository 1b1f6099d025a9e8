/*
 * Carries an order record as fourteen mutable String properties, each tagged @a_2 and with @c
 * naming a key equal to the property name; nothing here converts or checks the values.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

/**
 * Prices and quantities stay as text, and every default is an empty string, so Correct() builds
 * with no arguments.
 */
data class Correct(
    @a_2
    @c("clientOrderId")
    var clientOrderId: String = "",
    @a_2
    @c("cummulativeQuoteQty")
    var cummulativeQuoteQty: String = "",
    @a_2
    @c("executedQty")
    var executedQty: String = "",
    @a_2
    @c("msg")
    var msg: String = "",
    @a_2
    @c("orderId")
    var orderId: String = "",
    @a_2
    @c("origClientOrderId")
    var origClientOrderId: String = "",
    @a_2
    @c("origQty")
    var origQty: String = "",
    @a_2
    @c("price")
    var price: String = "",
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
    @c("transactTime")
    var transactTime: String = "",
    @a_2
    @c("type")
    var type: String = "",
)
