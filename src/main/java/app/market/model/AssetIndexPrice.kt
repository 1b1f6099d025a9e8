/*
 * Mutable holder pairing a symbol with an index value, both nullable text.
 */
package app.market.model

import sc.a_2
import sc.c

data class AssetIndexPrice(
    @field:c("symbol") @field:a_2 var symbol: String? = null,
    @field:c("index") @field:a_2 var index: String? = null
)
