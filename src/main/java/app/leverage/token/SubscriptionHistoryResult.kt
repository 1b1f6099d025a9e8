/*
 * Describes one subscription history entry, keeping fee, nav, proceeds and purchase amounts as the
 * strings the JSON gives.
 */
package app.leverage.token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the redemption entry, this one also carries purchaseToken; tickSize has no Gson
 * annotations and starts at 3.
 */
data class SubscriptionHistoryResult(
    @Expose
    @SerializedName("createTimestamp") var createTimestamp: String = "",
    @Expose
    @SerializedName("fee") var fee: String = "",
    @Expose
    @SerializedName("nav") var nav: String = "",
    @Expose
    @SerializedName("netProceeds") var netProceeds: String = "",
    @Expose
    @SerializedName("purchaseAmount") var purchaseAmount: String = "",
    @Expose
    @SerializedName("purchaseToken") var purchaseToken: String = "",
    @Expose
    @SerializedName("token") var token: String = "",
    @JvmField
    var tickSize: Int = 3
)
