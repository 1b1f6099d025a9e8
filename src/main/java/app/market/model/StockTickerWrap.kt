/*
 * Wraps a single ticker result object, not a list, under results.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class StockTickerWrap(
    @JsonField @SerializedName("results") val results: StockTickerResults? = null,
)
