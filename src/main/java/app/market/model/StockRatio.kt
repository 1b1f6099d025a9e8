/*
 * Holds financial ratios for one stock as nullable strings, so callers must parse any number
 * themselves and handle null.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

/**
 * The property eps carries the key earnings_per_share; the other properties match their keys in
 * camel case.
 */
data class StockRatio(
    @JsonField @SerializedName("market_cap") val marketCap: String? = null,
    @JsonField @SerializedName("earnings_per_share") val eps: String? = null,
    @JsonField @SerializedName("price_to_earnings") val priceToEarnings: String? = null,
    @JsonField @SerializedName("price_to_book") val priceToBook: String? = null,
    @JsonField @SerializedName("dividend_yield") val dividendYield: String? = null,
    @JsonField @SerializedName("return_on_equity") val returnOnEquity: String? = null,
    @JsonField @SerializedName("debt_to_equity") val debtToEquity: String? = null,
)
