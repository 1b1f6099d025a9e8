/*
 * Maps three JSON flags onto nullable Booleans, so null stays distinct from false; as a plain
 * class, instances compare by identity.
 */
package com.landaza.futures.api.po

import sc.JsonField
import sc.SerializedName

class ServiceStatusPo(
    @SerializedName("marketData")
    @JsonField
    var isMarketDataAvailable: Boolean?,
    @SerializedName("userData")
    @JsonField
    var isUserDataAvailable: Boolean?,
    @SerializedName("placeOrder")
    @JsonField
    var isPlaceOrderAvailable: Boolean?
)
