/*
 * Holds an order's fields as private mutable strings, with fills as a list of strings. Every field
 * defaults to empty, so the class can be built with no arguments.
 */
package app.version

import sc.a_2
import sc.c

/**
 * Quantities, prices and the transact time stay strings, so no number parsing or validation
 * happens here.
 */
data class PlaceOrder(
    @a_2
    @c(value = "clientOrderId")
    private var clientOrderId: String = "",

    @a_2
    @c(value = "cummulativeQuoteQty")
    private var cummulativeQuoteQty: String = "",

    @a_2
    @c(value = "executedQty")
    private var executedQty: String = "",

    @a_2
    @c(value = "fills")
    private var fills: List<String> = emptyList(),

    @a_2
    @c(value = "orderId")
    private var orderId: String = "",

    @a_2
    @c(value = "origQty")
    private var origQty: String = "",

    @a_2
    @c(value = "price")
    private var price: String = "",


    @a_2
    @c(value = "side")
    private var side: String = "",

    @a_2
    @c(value = "status")
    private var status: String = "",

    @a_2
    @c(value = "symbol")
    private var symbol: String = "",

    @a_2
    @c(value = "timeInForce")
    private var timeInForce: String = "",

    @a_2
    @c(value = "transactTime")
    private var transactTime: String = "",

    @a_2
    @c(value = "type")
    private var type: String = ""
)
