/*
 * A Gson model holding a symbol and an amount as strings, mapped to the short JSON keys "s" and
 * "n".
 */
package com.landaza.finance.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Basket(
    @field:Expose
    @SerializedName("s")
    var symbol: String = "",
    @field:Expose
    @SerializedName("n")
    var amount: String = "",
)
