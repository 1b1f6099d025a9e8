/*
 * Carries a redeem response's status and total as strings, defaulting to empty.
 */
package app.leverage.token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DorraNixRedeemModel(
    @Expose
    @SerializedName("redeemStatus") val redeemStatus: String = "",
    @Expose
    @SerializedName("total") val total: String = ""
)
