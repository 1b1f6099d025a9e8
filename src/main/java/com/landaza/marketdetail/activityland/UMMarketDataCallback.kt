/*
 * Feeds updates to the landscape futures screen. Kind 0 stores the spot pair list, and every other
 * kind reads a futures push, picks the pair for the screen's symbol and refreshes its price, USD
 * unit and live candle. The USD unit is worked out from tickerPrices and the stored pairList, so
 * it uses whatever those held when the push arrived.
 */
package com.landaza.marketdetail.activityland

import app.core2.PriceFormatter
import app.kline4.ExchangeKlineViewModel
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.MarketData
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.util.ext.orDefault

class UMMarketDataCallback(
    val activity: UMMarketLandActivity,
    val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(anyObj: Any?) {
        when (type) {
            0 -> {
                // The non-null cast means a null or any other kind of value throws here.
                anyObj as MarketData
                activity.pairList = anyObj.pairs
            }

            else -> {
                val data = anyObj as FutureMarketData
                if (activity.symbol.isNotEmpty() && !data.pairs.isNullOrEmpty()) {
                    val pair = data.pairs?.firstOrNull {
                        (it.symbol!!.isNotEmpty()
                                && it.symbol.equals(activity.symbol, true))
                    }

                    if (pair != null) {
                        activity.setPair(pair)
                        activity.currentSymbol = activity.pair?.symbol.orDefault("")
                        activity.priceUnit = PriceFormatter.convertToUsd(
                            activity.pair!!.exchangeInfo?.quoteAsset.orEmpty(),
                            activity.tickerPrices,
                            activity.pairList
                        )
                        // In last-price mode both the price display and the live candle follow
                        // latestPrice; otherwise only the formatted price text is refreshed.
                        if (activity.priceTypeLazy == MarketDetailPriceType.LastPrice) {
                            activity.updatePriceDisplay(pair)
                            val vm = activity.marketViewModel
                            val candle = vm.lastCandle?.copy()
                            val latestPrice = activity.pair?.latestPrice?.toDoubleOrNull() ?: 0.0
                            if (candle != null && latestPrice != 0.0) {
                                val fPriceD = candle.close?.toDoubleOrNull() ?: 0.0
                                // Closes are compared as numbers, so "100.50" against "100.5"
                                // counts as equal and posts nothing, while "100.5" against "101"
                                // sets the close to "101" and passes the candle on; an unparsable
                                // or zero latest price leaves the candle alone.
                                if (fPriceD != latestPrice) {
                                    candle.close = activity.pair?.latestPrice ?: 0.0.toString()
                                    vm.onCandleUpdate(candle)
                                }
                            }
                        } else {
                            activity.updateFormattedPrice(pair.latestPrice)
                        }
                    }
                }
            }
        }
    }

}
