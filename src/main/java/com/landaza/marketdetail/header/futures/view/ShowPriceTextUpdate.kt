/*
 * Updates the UM futures header from a price when showPrice is true; otherwise only the main price
 * view gets the placeholder. Last prices fill the countdown view. Mark prices fill the main price
 * view and are posted, together with the market symbol, to the shared HeaderHolder.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import com.landaza.marketdetail.utils.formatPlainNumber
import app.market.FuturesHeadPriceData
import app.market.HeaderHolder
import app.lanlara.MarketPrice

suspend fun FuturesMarketDetailHeaderFragment<*, *>.showPriceTextUpdate(
    data: KlineComponentViewModel,
    strPlaceholder: Lazy<String>,
    priceData: Pair<MarketPrice?, MarketDetailPriceType?>,
    showPrice: Boolean
) {
    val marketPrice = priceData.first
    val priceType = priceData.second
    // When the price is hidden, the countdown view keeps whatever text it already had.
    if (!showPrice) {
        (this as UMMarketDetailHeaderFragment).getPriceTextView().value?.text = strPlaceholder.value
        return
    }
    // Index, null and other price types change nothing.
    when (priceType) {
        MarketDetailPriceType.LastPrice -> {
            (this as UMMarketDetailHeaderFragment).ctvCountdown.liveView.value?.text =
                marketPrice?.price?.formatPlainNumber() ?: strPlaceholder.value
        }

        MarketDetailPriceType.MarkPrice -> {
            val priceView = (this as UMMarketDetailHeaderFragment).getPriceTextView().value
            if (priceView != null) {
                priceView.text = getMarketPriceText(marketPrice)
            }
            // Returns without posting if the market pair or its symbol is missing; the price view
            // has already been set by then.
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

        else -> {}
    }
}
