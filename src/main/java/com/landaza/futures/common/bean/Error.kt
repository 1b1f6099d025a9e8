/*
 * Holds one flat record of fourteen mutable string properties, covering order fields such as ids,
 * quantities, price, side and status along with a msg text. There is no logic or shared state;
 * every property has a default, so the constructor can be called with no arguments and values set
 * afterwards. Each property's two field annotations carry a key string identical to the property
 * name.
 */
package com.landaza.futures.common.bean

import sc.JsonField
import sc.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover all fourteen properties. Prices,
 * quantities and transactTime are kept as strings, so numeric parsing is left to callers.
 */
data class Error(
    // clientOrderId
    @field:JsonField
    @field:SerializedName("clientOrderId")
    var clientOrderId: String = "",
    // cummulativeQuoteQty
    @field:JsonField
    @field:SerializedName("cummulativeQuoteQty")
    var cummulativeQuoteQty: String = "",
    // executedQty
    @field:JsonField
    @field:SerializedName("executedQty")
    var executedQty: String = "",
    // msg
    @field:JsonField
    @field:SerializedName("msg")
    var msg: String = "",
    // orderId
    @field:JsonField
    @field:SerializedName("orderId")
    var orderId: String = "",
    // origClientOrderId
    @field:JsonField
    @field:SerializedName("origClientOrderId")
    var origClientOrderId: String = "",
    // origQty
    @field:JsonField
    @field:SerializedName("origQty")
    var origQty: String = "",
    // price
    @field:JsonField
    @field:SerializedName("price")
    var price: String = "",
    // side
    @field:JsonField
    @field:SerializedName("side")
    var side: String = "",
    // status
    @field:JsonField
    @field:SerializedName("status")
    var status: String = "",
    // symbol
    @field:JsonField
    @field:SerializedName("symbol")
    var symbol: String = "",
    // timeInForce
    @field:JsonField
    @field:SerializedName("timeInForce")
    var timeInForce: String = "",
    // transactTime
    @field:JsonField
    @field:SerializedName("transactTime")
    var transactTime: String = "",
    // type
    @field:JsonField
    @field:SerializedName("type")
    var type: String = "",
)
