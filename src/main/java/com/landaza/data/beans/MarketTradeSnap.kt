/*
 * Holds one trade message and turns it into a MarketTradeHistory by splitting the signed quantity
 * into an unsigned size and a sign flag.
 */
package com.landaza.data.beans

import java.math.BigDecimal
import sc.JsonField
import sc.SerializedName

data class MarketTradeSnap(
    @field:JsonField @field:SerializedName("e") var event: String? = null,
    @field:JsonField @field:SerializedName("s") var symbol: String? = "",
    @field:JsonField @field:SerializedName("p") var price: String? = null,
    @field:JsonField @field:SerializedName("cq") var signQuantity: String? = "",
    @field:JsonField @field:SerializedName("T") var time: String? = null,
) {
    fun toMarketTradeHistory(): MarketTradeHistory {
        return MarketTradeHistory().also {
            it.p = price
            // A missing or unparsable quantity becomes zero, so isM is false; for example "-2.5"
            // gives q "2.5" and isM false, while "3" gives isM true.
            val whole = (signQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            it.q = whole.abs().toPlainString()
            it.isM = whole > BigDecimal.ZERO
            it.t = time
            // A non-numeric or null time gives 0 here.
            it.a = time?.toLongOrNull() ?: 0
            it.mE = time?.toLongOrNull() ?: 0
        }
    }
}
