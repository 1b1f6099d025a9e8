/*
 * Carries a subscribe response's purchase status string, defaulting to empty.
 */
package app.leverage.token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DorraNixSubscribeModel(
    @Expose
    @SerializedName("purchaseStatus") val purchaseStatus: String = ""
)
