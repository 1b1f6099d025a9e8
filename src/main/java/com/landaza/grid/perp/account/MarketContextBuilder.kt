/*
 * Assembles the grid market context from market pairs, raw price strings and base token logos.
 */
package com.landaza.grid.perp.account

import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair

internal fun buildMarketContext(
    baseTokenMap: Map<String, String>,
    data: FutureMarketData?,
    rawPrices: Map<String, String?>,
): PerpGridMarketContext {
    // Null data gives an empty scale map.
    val pairs: List<FutureMarketPair> = data?.pairs.orEmpty()
    // A pair without exchange info falls back to 8 decimals
    val instrumentScales = pairs.associate { it.symbol to (it.exchangeInfo?.priceTickSize ?: 8) }
    return PerpGridMarketContext(
        markPrices = rawPrices.mapNotNull { (instrumentName, priceText) ->
            val price = priceText?.toBigDecimalOrNull()
            // Unparseable, zero or negative prices are dropped, so "0" or "abc" yields no entry,
            // while "12.5" maps to 12.5.
            if (price == null || price.signum() <= 0) null else instrumentName to price
        }.toMap(),
        priceScales = instrumentScales,
        logos = baseTokenMap,
    )
}
