/*
 * Per-asset market record with an optional rank, three supply figures kept as strings, and a
 * nested wrapper holding the quote values.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcQuote(
    @field:c("cmc_rank") @field:a_2 val cmcRank: Int? = null,
    @field:c("circulating_supply") @field:a_2 val circulatingSupply: String? = null,
    @field:c("total_supply") @field:a_2 val totalSupply: String? = null,
    @field:c("max_supply") @field:a_2 val maxSupply: String? = null,
    @field:c("quote") @field:a_2 val quote: CmcQuoteWrap? = null,
)
