/*
 * Holds one market entry (symbol, base asset, quote asset, item type) that Gson reads and writes;
 * every field is exposed, nullable and defaults to null.
 */
package app.market.history

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class HistoryMarketItem(
    @Expose
    @SerializedName("symbol")
    var symbol: String? = null,
    @Expose
    @SerializedName("baseAsset")
    val baseAsset: String? = null,
    @Expose
    @SerializedName("quoteAsset")
    val quoteAsset: String? = null,
    @Expose
    @SerializedName("itemType")
    var itemType: String? = null
)
