/*
 * Filters a price alert quota query by market type and symbol; both default to null, allowing a
 * no-argument instance.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

data class PriceAlertQuotaQueryRequest(
    @JsonField
    @SerializedName("marketType")
    val marketType:String? = null,
    @JsonField
    @SerializedName("symbol")
    val symbol:String? = null,
)
