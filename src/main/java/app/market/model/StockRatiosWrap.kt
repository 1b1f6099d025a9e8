/*
 * Wraps a nullable list of ratio entries under the results key.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class StockRatiosWrap(
    @JsonField @SerializedName("results") val results: List<StockRatio>? = null,
)
