/*
 * Keeps market pairs in list order and indexes them by upper-cased symbol for direct lookup. Only
 * the constructor and put write to the map; the delegated list methods change the list alone.
 */
package com.landaza.data.beans

import java.util.Locale

class MarketPairList(
    sourceList: MutableList<MarketPair> = ArrayList(INITIAL_PAIR_CAPACITY)
) : MutableList<MarketPair> by sourceList {
    private val map = HashMap<String, MarketPair>(1024)
    init {
        // Index the pairs already in the list without adding them again
        sourceList.forEach { pair ->
            pair.symbol = pair.symbol.uppercase(Locale.ENGLISH)
            // With duplicate symbols, the map keeps the last pair and the list keeps both.
            map[pair.symbol] = pair
        }
    }
    fun find(predicate: (MarketPair) -> Boolean): MarketPair? {
        forEach { marketPair ->
            if (predicate(marketPair)) {
                return marketPair
            }
        }
        return null
    }
    fun findMarketPair(symbol: String): MarketPair? {
        return map[symbol.uppercase(Locale.ENGLISH)]
    }
    fun put(symbol: String, marketPair: MarketPair) {
        // Replaces any mapped pair with that symbol but still appends to the list.
        marketPair.symbol = symbol.uppercase(Locale.ENGLISH)
        map[marketPair.symbol] = marketPair
        add(marketPair)
    }
}
