/*
 * Describes one price alert rule as returned, with every field defaulted so a no-argument instance
 * holds 0 and nulls.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * targetPrice is typed String here, while CreatePriceAlertRequest and UpdatePriceAlertRequest
 * carry it as Double?, so the value must be converted when moving between them.
 */
data class PriceAlertRuleResponse(
    @JsonField
    @SerializedName("id")
    val id:Long = 0L,
    @JsonField
    @SerializedName("alertType")
    val alertType:String? = null,
    @JsonField
    @SerializedName("direction")
    val direction:String? = null,
    @JsonField
    @SerializedName("marketType")
    val marketType:String? = null,
    @JsonField
    @SerializedName("recurrence")
    val recurrence:String? = null,
    @JsonField
    @SerializedName("status")
    val status:String? = null,
    @JsonField
    @SerializedName("symbol")
    val symbol:String? = null,
    @JsonField
    @SerializedName("targetPrice")
    val targetPrice:String? = null,
    @JsonField
    @SerializedName("thresholdPercent")
    val thresholdPercent:Double? = null,
    @JsonField
    @SerializedName("windowMinutes")
    val windowMinutes:Int? = null,
)
