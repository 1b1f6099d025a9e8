/*
 * Suspending callable that builds a LanlaRaCurrencyPrice from a market pair, a currency rate and a
 * coin-to-USDT rate string by handing all three to the view model's currencyPrice.
 */
package com.landaza.marketdetail.header.trade

import app.lanlara.LanlaRaCurrencyPrice
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrencyPriceLambda(
    private val viewModel: TradeMarketDetailHeaderViewModel
) {
    suspend operator fun invoke(
        marketPair: MarketPair?,
        currencyRate: CurrencyRate?,
        coin2UsdtRate: String?
    ): LanlaRaCurrencyPrice? {

        // Any missing input yields null instead of a price, and then currencyPrice is never
        // called.
        marketPair ?: return null
        currencyRate ?: return null
        coin2UsdtRate ?: return null

        // The calculation runs on Dispatchers.Default, so the caller's dispatcher is not blocked;
        // the caller suspends until the result comes back.
        return withContext(Dispatchers.Default) {
            viewModel.currencyPrice(marketPair, currencyRate, coin2UsdtRate)
        }
    }
}
