/*
 * Returns the pairs whose option name occurs in favSyms, in their original order.
 */
package com.landaza.marketdetail.repo

import com.landaza.data.beans.FutureMarketPair

fun favoritePairsFilter(
    favSyms: List<Any?>?,
    pairs: List<FutureMarketPair>?
): List<FutureMarketPair> {
    return when {
        // A null favSyms, or null or empty pairs, yields an empty list.
        favSyms == null -> listOf()
        pairs.isNullOrEmpty() -> listOf()
        else -> pairs.filter { e -> favSyms.contains(e.getOptionName()) }
    }
}
