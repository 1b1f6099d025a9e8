/*
 * Pairs the price and origQty changes as AmendmentItem entries with a moveCount string; each field
 * is nullable.
 */
package com.landaza.futures.common.bean

import sc.Expose
import sc.SerializedName

data class Amendment(
    @Expose
    @SerializedName("price")
    var price: AmendmentItem?,
    @Expose
    @SerializedName("origQty")
    var origQty: AmendmentItem?,
    @Expose
    @SerializedName("moveCount")
    var moveCount: String?,
)
