package app.market.history

import app.json.JsonField
import app.json.SerializedName

/**
 * Every field is nullable and defaults to null, so missing JSON keys leave nulls.
 */
data class HistoryMarketItem(
    @JsonField
    @SerializedName("symbol")
    var symbol: String? = null,
    @JsonField
    @SerializedName("baseAsset")
    val baseAsset: String? = null,
    @JsonField
    @SerializedName("quoteAsset")
    val quoteAsset: String? = null,
    @JsonField
    @SerializedName("itemType")
    var itemType: String? = null
)
