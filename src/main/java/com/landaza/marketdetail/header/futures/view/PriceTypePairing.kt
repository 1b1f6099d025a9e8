/*
 * Pairs a nullable market price with its nullable price type, keeping both values as given, nulls
 * included.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import app.lanlara.MarketPrice

private suspend fun FuturesMarketDetailHeaderFragment<*, *>.pairMarketPriceWithType(
    marketPrice: MarketPrice?,
    priceType: MarketDetailPriceType?,
): Pair<MarketPrice?, MarketDetailPriceType?> {
    return Pair(marketPrice, priceType)
}
