/*
 * Wraps one page of redemption history: an optional list of entries and a total string.
 */
package app.leverage.token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RedemptionHistoryModel(
    @Expose
    @SerializedName("results") val results: List<RedemptionHistoryResult>? = null,
    @Expose
    @SerializedName("total") val total: String
)
