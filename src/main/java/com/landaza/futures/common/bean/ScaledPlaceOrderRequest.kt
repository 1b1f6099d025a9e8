/*
 * Groups a required list of ScaledOrderItemRequestPo items with an optional nonce, which defaults
 * to null.
 */
package com.landaza.futures.common.bean

import sc.Expose
import sc.SerializedName

data class ScaledPlaceOrderRequest(
    @SerializedName("nonce") @Expose
    val nonce: Long? = null,
    @SerializedName("placeOrderScaledRequestList") @Expose
    val placeOrderScaledRequestList: List<ScaledOrderItemRequestPo>
)
