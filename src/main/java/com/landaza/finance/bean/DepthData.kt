/*
 * Holds one order-book depth update: ask and bid levels as lists of string rows, plus an event
 * name, a symbol and three event ids.
 */
package com.landaza.finance.bean

import sc.Expose
import sc.SerializedName

/**
 * Every field is nullable, but symbol has no default, so each construction must pass it.
 */
data class DepthData(
    @SerializedName("a")
    @Expose
    var ask: List<List<String>>? = null,
    @SerializedName("b")
    @Expose
    var bid: List<List<String>>? = null,
    @SerializedName("e")
    @Expose
    var event: String? = null,
    @SerializedName("u")
    @Expose
    var tailEventId: Long? = 0,
    @SerializedName("U")
    @Expose
    var headEventId: Long? = 0,
    @SerializedName("pu")
    @Expose
    var lastTailEventId: Long? = 0,
    @SerializedName("s")
    @Expose
    var symbol: String?
)
