/*
 * A favorited market entry, serialized with a symbol and a type string.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class MarketFavoriteItem(
    @SerializedName("symbol")
    @JsonField
    val symbol: String,
    @SerializedName("type")
    @JsonField
    val type: String,
)
