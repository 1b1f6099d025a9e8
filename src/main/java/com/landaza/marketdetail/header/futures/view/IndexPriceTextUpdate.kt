/*
 * Shows an index price in the UM header's price view, or the placeholder while the countdown still
 * has time remaining.
 */
package com.landaza.marketdetail.header.futures.view

import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import app.lanlara.MarketPrice

private suspend fun FuturesMarketDetailHeaderFragment<*, *>.indexPriceTextUpdate(
    strPlaceholder: Lazy<String>,
    priceData: Pair<MarketPrice?, MarketDetailPriceType?>,
    state: CountdownViewModel.CountdownState
) {
    val marketPrice = priceData.first
    val priceType = priceData.second
    // RemainingTime takes precedence over the price type, so no price is written while the
    // countdown runs.
    if (state is CountdownViewModel.CountdownState.RemainingTime) {
        (this as UMMarketDetailHeaderFragment).getPriceTextView().value?.text = strPlaceholder.value
        return
    }
    // A null or non-index price type leaves the view unchanged.
    when (priceType) {
        MarketDetailPriceType.IndexPrice -> {
            val priceView = (this as UMMarketDetailHeaderFragment).getPriceTextView().value
            if (priceView != null) {
                priceView.text = getMarketPriceText(marketPrice)
            }
        }

        else -> {}
    }
}
