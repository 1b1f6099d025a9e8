/*
 * Reports used and allowed price alert counts, per account and per market.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * Every count defaults to 0, so an instance built without arguments shows zero limits and zero
 * use.
 */
data class PriceAlertQuotaResponse(
    @JsonField
    @SerializedName("accountLimit")
    val accountLimit:Int = 0,
    @JsonField
    @SerializedName("accountUsed")
    val accountUsed:Int = 0,
    @JsonField
    @SerializedName("marketLimit")
    val marketLimit:Int = 0,
    @JsonField
    @SerializedName("marketUsed")
    val marketUsed:Int = 0,
)
