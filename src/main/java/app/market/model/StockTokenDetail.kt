/*
 * Joins a ticker wrapper and a ratios wrapper, both private, exposing only their inner results
 * through two getters.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class StockTokenDetail(
    @JsonField @SerializedName("ticker") private val ticker: StockTickerWrap? = null,
    @JsonField @SerializedName("ratios") private val ratios: StockRatiosWrap? = null,
) {

    /**
     * Returns null when the wrapper or its list is missing, or when the list is empty.
     */
    fun getRatio(): StockRatio? {
        return ratios?.results?.firstOrNull()
    }

    fun getTickerResults(): StockTickerResults? {
        return ticker?.results
    }
}
