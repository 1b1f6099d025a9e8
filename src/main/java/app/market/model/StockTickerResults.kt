/*
 * Describes one stock ticker: identity, exchange, listing, share counts, description, homepage and
 * a nested branding object, all nullable and null by default. Four properties are private and have
 * no getter here, so outside code cannot read them, though Kotlin still counts them in equals,
 * hashCode and toString. The property sharesOutstanding is annotated with the key
 * share_class_shares_outstanding, while weightedSharesOutstanding is a separate, public field.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class StockTickerResults(
    @JsonField @SerializedName("ticker") val ticker: String? = null,
    @JsonField @SerializedName("name") val name: String? = null,
    @JsonField @SerializedName("market") private val market: String? = null,
    @JsonField @SerializedName("primary_exchange") val primaryExchange: String? = null,
    @JsonField @SerializedName("type") private val type: String? = null,
    @JsonField @SerializedName("list_date") val listDate: String? = null,
    @JsonField @SerializedName("weighted_shares_outstanding") val weightedSharesOutstanding: String? = null,
    @JsonField @SerializedName("share_class_shares_outstanding") private val sharesOutstanding: String? = null,
    @JsonField @SerializedName("currency_name") private val currencyName: String? = null,
    @JsonField @SerializedName("description") val description: String? = null,
    @JsonField @SerializedName("homepage_url") val homepageUrl: String? = null,
    @JsonField @SerializedName("branding") val branding: StockBranding? = null,
)
