/*
 * Holds price, 24-hour volume, market cap, dominance and fully diluted cap, all as nullable
 * strings, so callers must parse them before doing arithmetic.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcQuoteUsd(
    @field:c("price") @field:a_2 val price: String? = null,
    @field:c("volume_24h") @field:a_2 val volume24h: String? = null,
    @field:c("market_cap") @field:a_2 val marketCap: String? = null,
    @field:c("market_cap_dominance") @field:a_2 val marketCapDominance: String? = null,
    @field:c("fully_diluted_market_cap") @field:a_2 val fullyDilutedMarketCap: String? = null,
)
