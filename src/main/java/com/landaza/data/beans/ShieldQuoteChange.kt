/*
 * Holds one symbol's quote change and quote amount under the serialized keys symbol, qc and qa.
 */
package com.landaza.data.beans

import java.io.Serializable
import lh.Copyable
import sc.Expose
import sc.SerializedName

data class ShieldQuoteChange(
    @field:Expose
    @field:SerializedName("symbol")
    var symbol: String = "",
    @field:Expose
    @field:SerializedName("qc")
    var quoteChange: String? = "",
    @field:Expose
    @field:SerializedName("qa")
    var quoteAmount: String? = ""
) : Copyable, Serializable {
    /**
     * Returns a new instance built from the current three values, so later reassigning a field on
     * either object leaves the other unchanged.
     */
    override fun clone(): Copyable {
        return ShieldQuoteChange(symbol, quoteChange, quoteAmount)
    }
}
