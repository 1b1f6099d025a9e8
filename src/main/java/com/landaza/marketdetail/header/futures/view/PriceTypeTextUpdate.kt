/*
 * Routes a market price to the UM futures header by price type. Last prices go to the main price
 * view and are also posted to a shared HeaderHolder. Index and mark prices fill the countdown
 * view. While the countdown state is RemainingTime, both views get the placeholder instead. The
 * receiver must be a UMMarketDetailHeaderFragment, or the casts throw.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import com.landaza.marketdetail.utils.formatPlainNumber
import app.market.FuturesHeadPriceData
import app.market.HeaderHolder
import app.lanlara.MarketPrice

suspend fun FuturesMarketDetailHeaderFragment<*, *>.priceTypeTextUpdate(
    data: KlineComponentViewModel,
    strPlaceholder: Lazy<String>,
    priceData: Pair<MarketPrice?, MarketDetailPriceType?>,
    state: CountdownViewModel.CountdownState
) {
    val marketPrice = priceData.first
    val priceType = priceData.second
    // This is checked before the price type, so a running countdown hides every price.
    if (state is CountdownViewModel.CountdownState.RemainingTime) {
        (this as UMMarketDetailHeaderFragment).ctvCountdown.liveView.value?.text = strPlaceholder.value
        (this as UMMarketDetailHeaderFragment).getPriceTextView().value?.text = strPlaceholder.value
        return
    }
    when (priceType) {
        MarketDetailPriceType.LastPrice -> {
            val priceView = (this as UMMarketDetailHeaderFragment).getPriceTextView().value
            if (priceView != null) {
                priceView.text = getMarketPriceText(marketPrice)
            }
            // Without a symbol the function returns here, after the price view was already
            // updated, so nothing is posted.
            val symbolString = data.marketPairData.value?.symbolString ?: return
            val price = marketPrice?.price
            if (price != null) {
                // The shared holder is created on first use
                if (HeaderHolder.instance == null) {
                    HeaderHolder.instance = HeaderHolder()
                }
                HeaderHolder.instance!!.postValue(FuturesHeadPriceData(symbolString, price))
            }
        }

        // The index and mark branches share the same write: a missing price or price value falls
        // back to the lazy placeholder.
        MarketDetailPriceType.IndexPrice -> {
            (this as UMMarketDetailHeaderFragment).ctvCountdown.liveView.value?.text =
                marketPrice?.price?.formatPlainNumber() ?: strPlaceholder.value
        }

        MarketDetailPriceType.MarkPrice -> {
            (this as UMMarketDetailHeaderFragment).ctvCountdown.liveView.value?.text =
                marketPrice?.price?.formatPlainNumber() ?: strPlaceholder.value
        }

        else -> {}
    }
}
