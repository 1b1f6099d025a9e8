/*
 * Returns the first pair whose symbol exactly equals the given one, else null.
 */
package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair

fun findMarketPair(symbol: String, data: MarketData): MarketPair? {
    return data.pairs.firstOrNull { it.symbol == symbol }
}
