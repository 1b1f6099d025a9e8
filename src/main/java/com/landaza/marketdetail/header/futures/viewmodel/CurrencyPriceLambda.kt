/*
 * Builds the header's currency price for a futures pair. It returns null early when inputs are
 * missing, and otherwise runs the computation on the Default dispatcher.
 */
package com.landaza.marketdetail.header.futures.viewmodel

import app.lanlara.LanlaRaCurrencyPrice
import app.lanlara.MarketPrice
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CurrencyPriceLambda(
    private val viewModel: FuturesMarketDetailHeaderViewModel
) {
    suspend operator fun invoke(
        marketPrice: MarketPrice?,
        markedPrice: String?,
        pair: FutureMarketPair?,
        rate: CurrencyRate?,
    ): LanlaRaCurrencyPrice? {
        // An empty rate or an absent pair leaves nothing to convert, so no worker is created.
        if (rate == null || rate.isEmpty() || pair == null) {
            return null
        }
        return withContext(Dispatchers.Default) {
            CurrencyPriceWorker(rate, pair, viewModel, markedPrice).compute()
        }
    }
}
