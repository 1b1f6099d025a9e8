/*
 * Models the reply to an order amendment as one flat record whose properties match the serialized
 * keys one to one, each marked @Expose with a @SerializedName equal to its property name.
 */
package com.landaza.futures.common.bean

import sc.Expose
import sc.SerializedName

/**
 * Seventeen properties are non-null Strings, including prices and quantities such as avgPrice,
 * cumQty and origQty, so numeric use needs parsing; only updateTime is a Long. No property is
 * nullable, so every value must be supplied when the record is built.
 */
data class AmendOrderResponsePo(
    @Expose
    @SerializedName("activatePrice")
    var activatePrice: String,
    @Expose
    @SerializedName("avgPrice")
    var avgPrice: String,
    @Expose
    @SerializedName("clientOrderId")
    var clientOrderId: String,
    @Expose
    @SerializedName("cumQty")
    var cumQty: String,
    @Expose
    @SerializedName("executedQty")
    var executedQty: String,
    @Expose
    @SerializedName("orderId")
    var orderId: String,
    @Expose
    @SerializedName("origQty")
    var origQty: String,
    @Expose
    @SerializedName("positionSide")
    var positionSide: String,
    @Expose
    @SerializedName("price")
    var price: String,
    @Expose
    @SerializedName("priceProtect")
    var priceProtect: String,
    @Expose
    @SerializedName("priceRate")
    var priceRate: String,
    @Expose
    @SerializedName("rejectReason")
    var rejectReason: String,
    @Expose
    @SerializedName("side")
    var side: String,
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("symbol")
    var symbol: String,
    @Expose
    @SerializedName("type")
    var type: String,
    @Expose
    @SerializedName("timeInForce")
    var timeInForce: String,
    @Expose
    @SerializedName("updateTime")
    var updateTime: Long
)
