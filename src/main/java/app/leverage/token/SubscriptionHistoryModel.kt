/*
 * Wraps one page of subscription history: an optional list of entries and a total string.
 */
package app.leverage.token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionHistoryModel(
    @Expose
    @SerializedName("results") val results: List<SubscriptionHistoryResult>? = null,
    @Expose
    @SerializedName("total") val total: String
)
