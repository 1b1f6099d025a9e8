/*
 * Same pairing as pairMarketPriceWithType: returns the nullable market price and nullable price
 * type together in one Pair.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import app.lanlara.MarketPrice

private suspend fun FuturesMarketDetailHeaderFragment<

        *, *>.pairMarketPriceWithTypeAlt(
    marketPrice: MarketPrice?,
    priceType: MarketDetailPriceType?,
): Pair<MarketPrice?, MarketDetailPriceType?> {
    return Pair(marketPrice, priceType)
}
