/*
 * Builds a quote by finding the futures pair whose symbol matches case-insensitively, taking the
 * last match when several do. It returns null when the list is null or nothing matches.
 */
package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureMarketPair
import function.CurrencyPriceFunction

internal class QuoteTask : CurrencyPriceFunction {
    override suspend fun invoke(
        symbol: String?,
        usdt: List<FutureMarketPair>?,
        prices: Map<String, String>,
        usdtVolumes: Map<String, String>,
    ): PerpGridSymbolQuote? {
        val market = usdt?.lastOrNull { it.symbol.equals(symbol, ignoreCase = true) } ?: return null
        return PerpGridSymbolQuoteFactory.create(
            coinPair = market,
            iconMap = prices,
            markPrice = usdtVolumes[market.symbol],
        )
    }
}
