package app.market.model

import sc.a_2
import sc.c

/**
 * A symbol's all-time high and low with their dates, as the crypto/athl endpoint returns them
 * (the same fields as [CryptoAthl]). All four values stay unparsed strings, and any may be null.
 */
data class AthAtlInfo(
    @a_2 @c("ath")     val ath: String? = null,
    @a_2 @c("athDate") val athDate: String? = null,
    @a_2 @c("atl")     val atl: String? = null,
    @a_2 @c("atlDate") val atlDate: String? = null
)
