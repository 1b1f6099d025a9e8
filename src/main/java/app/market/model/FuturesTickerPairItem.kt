/*
 * Carries one futures ticker: its symbol, base and quote assets, and price, volume and
 * open-interest figures.
 */
package app.market.model

import sc.a_2
import sc.c

/**
 * Identifiers default to empty strings, but the figures are nullable strings, so callers must
 * parse them and handle null.
 */
data class FuturesTickerPairItem(
    @a_2 @c("symbol")       val symbol:       String = "",
    @a_2 @c("baseAsset")    val baseAsset:    String = "",
    @a_2 @c("quoteAsset")   val quoteAsset:   String = "",
    @a_2 @c("lastPrice")    val lastPrice:    String? = null,
    @a_2 @c("highPrice")    val highPrice:    String? = null,
    @a_2 @c("lowPrice")     val lowPrice:     String? = null,
    @a_2 @c("baseVolume")   val baseVolume:   String? = null,
    @a_2 @c("quoteVolume")  val quoteVolume:  String? = null,
    @a_2 @c("openInterest") val openInterest: String? = null
)
