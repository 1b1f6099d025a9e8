package com.landaza.marketdetail.header.trade

import lambdas.ComposableLambda4
import app.lanlara.LanlaRaCurrencyPrice
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrencyPriceLambda(
    private val viewModel: TradeMarketDetailHeaderViewModel
) : ComposableLambda4<MarketPair?, CurrencyRate?, String?, LanlaRaCurrencyPrice?> {
    override suspend fun invoke(
        marketPair: MarketPair?,
        currencyRate: CurrencyRate?,
        symbol: String?
    ): LanlaRaCurrencyPrice? {

        // Any missing input yields null instead of a price, and then buildCurrencyPrice is never
        // called.
        marketPair ?: return null
        currencyRate ?: return null
        symbol ?: return null

        // The price build runs on Dispatchers.Default, off the collecting coroutine's dispatcher.
        return withContext(Dispatchers.Default) {
            viewModel.buildCurrencyPrice(marketPair, currencyRate, symbol)
        }
    }
}
