/*
 * Bundles a currency price and a currency string into one Pair, returning both arguments
 * unchanged.
 */
package com.landaza.marketdetail.header.futures.view

import app.lanlara.LanlaRaCurrencyPrice

private suspend fun FuturesMarketDetailHeaderFragment<*, *>.pairCurrencyWithString(
    currencyPrices: LanlaRaCurrencyPrice,
    currency: String,
): Pair<LanlaRaCurrencyPrice, String> {
    return Pair(currencyPrices, currency)
}
