/*
 * Holds two image URL strings for a stock, each nullable and null by default.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class StockBranding(
    @JsonField @SerializedName("icon_url") val iconUrl: String? = null,
    @JsonField @SerializedName("logo_url") val logoUrl: String? = null,
)
