/*
 * Nests the CmcQuoteUsd figures under a single usd property, which is null when unset.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcQuoteWrap(
    @field:c("USD") @field:a_2 val usd: CmcQuoteUsd? = null,
)
