/*
 * Describes one spot product by its symbol, its base and quote assets, and its filters.
 */
package app.market.model

import sc.a_2
import sc.c

data class SpotProduct(
    @a_2 @c("s") val symbol:     String? = null,
    @a_2 @c("b") val baseAsset:  String? = null,
    @a_2 @c("q") val quoteAsset: String? = null,
    @a_2 @c("f") val filters:    List<SpotProductFilter>? = null
) {
    /**
     * Returns the first exact filterType match, or null if filters is null or nothing matches.
     */
    fun findFilter(type: String): SpotProductFilter? =
        filters?.firstOrNull { it.filterType == type }
}
