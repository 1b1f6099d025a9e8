/*
 * Computes three header prices for one futures pair: latest, mark and current market. When the
 * pair maps to a currency and its latest price converts to USDT, the prices are given in USDT
 * together with that currency. Otherwise each price is formatted through CurrencyFormatter, using
 * the selected rate and a USD symbol derived from ticker prices. The current market price is read
 * from MarketDetailLiveData at call time, not passed in.
 */
package com.landaza.marketdetail.header.futures.viewmodel

import app.core2.CurrencyFormatter
import app.core2.PriceFormatter
import app.currency.TickerPriceLiveData
import app.futures.FuturePriceConverter
import app.kline4.MarketDetailLiveData
import app.lanlara.LanlaRaCurrencyPrice
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketPair
import locator.ServiceLocator

internal class CurrencyPriceWorker(
    private val rate: CurrencyRate,
    private val pair: FutureMarketPair,
    private val viewModel: FuturesMarketDetailHeaderViewModel,
    private val markedPrice: String?
) {
    fun compute(): LanlaRaCurrencyPrice {
        val marketPairBean = viewModel.dataViewModel.value
        val currency = FuturePriceConverter.currencyOf(pair)
        val baseCoinUsdtRate = currency?.let { base ->
            FuturePriceConverter.convertToUsdt(pair.latestPrice, base)
        }
        // Both conditions must hold: a known currency whose latest price fails to convert still
        // falls back to the rate-formatted branch.
        val basePrice = if (currency != null && baseCoinUsdtRate != null) {
            val latestK = baseCoinUsdtRate
            val markPriceUsdt = FuturePriceConverter.convertToUsdt(
                markedPrice, currency
            ) ?: "0"
            val curMarketPrice = MarketDetailLiveData.instance.value?.price
            val curMarketPriceUsdt = FuturePriceConverter.convertToUsdt(
                curMarketPrice, currency
            ) ?: "0"
            LanlaRaCurrencyPrice(latestK, markPriceUsdt, curMarketPriceUsdt, currency)
        } else {
            val tickerPriceList = ServiceLocator.get(TickerPriceLiveData::class.java)?.value
            val symbol = PriceFormatter.convertToUsd(
                pair.quoteAsset, tickerPriceList, marketPairBean?.pairs
            )
            val latestK = CurrencyFormatter.instance.formatRate(
                AppContextHolder.getApplication(), rate.currency, pair.latestPrice, symbol, rate,false
            )
            val markPriceK = CurrencyFormatter.instance.formatRate(
                AppContextHolder.getApplication(), rate.currency, markedPrice ?: "0", symbol, rate,false
            )
            val curK = CurrencyFormatter.instance.formatRate(
                AppContextHolder.getApplication(), rate.currency,
                MarketDetailLiveData.instance.value?.price ?: "0.0", symbol, rate,false
            )
            LanlaRaCurrencyPrice(latestK, markPriceK, curK)
        }
        return basePrice
    }
}
