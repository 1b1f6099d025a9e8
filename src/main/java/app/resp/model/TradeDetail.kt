/*
 * Holds one trade record as a data class. Each constructor property is tagged with JsonField and a
 * SerializedName key that matches its own name. Amounts, prices and times are kept as strings
 * rather than parsed numbers.
 */
package app.resp.model

import json.JsonField
import json.SerializedName

/**
 * Every parameter has a default (false, an empty string, or null for role), so a TradeDetail can
 * be built with no arguments. Only fee, feeAsset, price, qty, quoteAsset, time and totalQuota can
 * be read from outside. The private properties still take part in the generated equals, hashCode
 * and toString.
 */
data class TradeDetail(@JsonField @SerializedName("activeBuy") private val activeBuy: Boolean = false,
                  @JsonField @SerializedName("baseAsset") private val baseAsset: String = "",
                  @JsonField @SerializedName("email") private val email: String = "",
                  @JsonField @SerializedName("fee") val fee: String = "",
                  @JsonField @SerializedName("feeAsset") val feeAsset: String = "",
                  @JsonField @SerializedName("money") private val money: String = "",
                  @JsonField @SerializedName("price") val price: String = "",
                  @JsonField @SerializedName("productName") private val productName: String = "",
                  @JsonField @SerializedName("qty") val qty: String = "",
                  @JsonField @SerializedName("quoteAsset") val quoteAsset: String = "",
                  @JsonField @SerializedName("realPnl") private val realPnl: String = "",
                  @JsonField @SerializedName("side") private val side: String = "",
                  @JsonField @SerializedName("symbol") private val symbol: String = "",
                  @JsonField @SerializedName("time") val time: String = "",
                  @JsonField @SerializedName("totalQuota") val totalQuota: String = "",
                  @JsonField @SerializedName("tradeId") private val tradeId: String = "",
                  @JsonField @SerializedName("userId") private val userId: String = "",
                  @JsonField @SerializedName("role") private val role: String? = null) {
}
