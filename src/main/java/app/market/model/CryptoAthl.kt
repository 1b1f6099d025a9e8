/*
 * Holds all-time high and low values with their dates, all as nullable strings.
 */
package app.market.model

import sc.a_2
import sc.c

data class CryptoAthl(
    @a_2 @c("ath")     val ath: String? = null,
    @a_2 @c("athDate") val athDate: String? = null,
    @a_2 @c("atl")     val atl: String? = null,
    @a_2 @c("atlDate") val atlDate: String? = null
)
