/*
 * Holds one order item as an immutable data class, and every property carries Expose plus a
 * SerializedName equal to its own name. Only side, symbol and type must be passed. All other
 * properties are nullable and default to null, except placeType ("order-form") and timeInForce
 * ("HIDDEN").
 */
package com.landaza.futures.common.bean

import sc.Expose
import sc.SerializedName

/**
 * Prices, rates and quantity are held as strings, so no numeric checks happen here; copy() changes
 * single fields and keeps the others.
 */
data class ScaledOrderItemRequestPo(
    @SerializedName("activatePrice") @Expose
    val activatePrice: String? = null,
    @SerializedName("clientOrderId") @Expose
    val clientOrderId: String? = null,
    @SerializedName("closePosition") @Expose
    val closePosition: Boolean? = null,
    @SerializedName("leverage") @Expose
    val leverage: Int? = null,
    @SerializedName("newOrderRespType") @Expose
    val newOrderRespType: String? = null,
    @SerializedName("placeType") @Expose
    val placeType : String? = "order-form",
    @SerializedName("positionSide") @Expose
    val positionSide: String? = null,
    @SerializedName("price") @Expose
    val price: String? = null,
    @SerializedName("priceProtect") @Expose
    val priceProtect: Boolean? = null,
    @SerializedName("priceRate") @Expose
    val priceRate: String? = null,
    @SerializedName("quantity") @Expose
    val quantity: String? = null,
    @SerializedName("reduceOnly") @Expose
    val reduceOnly: Boolean? = null,
    @SerializedName("side") @Expose
    val side: String,
    @SerializedName("stopPrice") @Expose
    val stopPrice: String? = null,
    @SerializedName("symbol") @Expose
    val symbol: String,
    @SerializedName("timeInForce") @Expose
    val timeInForce: String? = "HIDDEN",
    @SerializedName("type") @Expose
    val type: String,
    @SerializedName("workingType") @Expose
    val workingType: String? = null
)
