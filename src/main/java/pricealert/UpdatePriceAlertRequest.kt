/*
 * Carries the editable fields of an existing alert, picked out by id.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * There are no alertType, marketType or symbol fields, so those cannot change through this
 * request; the other five fields are nullable.
 */
data class UpdatePriceAlertRequest(
    @JsonField
    @SerializedName("id")
    val id:Long,
    @JsonField
    @SerializedName("direction")
    val direction:String?,
    @JsonField
    @SerializedName("recurrence")
    val recurrence:String?,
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
