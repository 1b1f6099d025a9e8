/*
 * Turns one alert, chosen by id, on or off through enabled.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

data class UpdateStatusRequest(
    @JsonField
    @SerializedName("id")
    val id:Long,
    @JsonField
    @SerializedName("enabled")
    val enabled:Boolean,
)
