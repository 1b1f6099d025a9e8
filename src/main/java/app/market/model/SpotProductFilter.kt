/*
 * Holds one trading filter entry; every field is nullable and null by default, so absent entries
 * stay unset, with quantity, price and notional bounds kept as strings and limit as an Int.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class SpotProductFilter(
    @JsonField @SerializedName("filterType") val filterType: String? = null,
    @JsonField @SerializedName("minQty") val minQty: String? = null,
    @JsonField @SerializedName("maxQty") val maxQty: String? = null,
    @JsonField @SerializedName("minPrice") val minPrice: String? = null,
    @JsonField @SerializedName("tickSize") val tickSize: String? = null,
    @JsonField @SerializedName("minNotional") val minNotional: String? = null,
    @JsonField @SerializedName("limit") val limit: Int? = null,
)
