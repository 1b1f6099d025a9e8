/*
 * Carries the fields for creating one price alert, each sent under the JSON key of the same name.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * No parameter has a default, so each must be passed explicitly; only direction, targetPrice,
 * thresholdPercent and windowMinutes accept null.
 */
data class CreatePriceAlertRequest(
    @JsonField
    @SerializedName("alertType")
    val alertType:String,
    @JsonField
    @SerializedName("direction")
    val direction:String?,
    @JsonField
    @SerializedName("marketType")
    val marketType:String,
    @JsonField
    @SerializedName("recurrence")
    val recurrence:String,
    @JsonField
    @SerializedName("symbol")
    val symbol:String,
    @JsonField
    @SerializedName("targetPrice")
    val targetPrice:Double?,
    @JsonField
    @SerializedName("thresholdPercent")
    val thresholdPercent:Double?,
    @JsonField
    @SerializedName("windowMinutes")
    val windowMinutes:Int?,
)
