/*
 * Sets one header text view to a futures price picked by the K-line view model's selected price
 * type, or to a placeholder when the finance scope node is unavailable. The price, a
 * currency-price string and the target view arrive together in one triple.
 */
package com.landaza.marketdetail.header.futures.view

import androidx.appcompat.widget.AppCompatTextView
import app.lanlara.LanlaRaCurrencyPrice
import com.landaza.finance.viewmodel.FinanceViewModel
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentViewModel

private suspend fun FuturesMarketDetailHeaderFragment<*, *>.applyPriceTypeText(
    strPlaceholder: Lazy<String>,
    triple: Triple<LanlaRaCurrencyPrice?, String, AppCompatTextView>,
    scopeNode: FinanceViewModel.ScopeNode
) {
    val (price, currencyPrice, toView) = triple
    // Only the Unavailable node forces the placeholder, and because strPlaceholder is lazy its
    // value is computed only on that branch.
    when (scopeNode) {
        is FinanceViewModel.ScopeNode.Unavailable -> {
            toView.text = strPlaceholder.value
        }

        else -> {
            // With a local currency the prices are already in it: the factor is 1 and the currency
            // is appended instead
            val currencyPriceText = if (price?.localCurrency != null) "1" else currencyPrice

            // Example: localCurrency "X" gives factor "1" and suffix " X", while no local currency
            // passes currencyPrice through with an empty suffix.
            val nextPrice = if (price?.localCurrency != null) " ${price.localCurrency}" else ""
            // A null target or a null price type falls to the empty else branch and leaves the
            // view's current text as it is.
            val viewModel = callbackTarget as KlineComponentViewModel?

            when (viewModel?.priceTypeData?.value) {
                // Each type passes its own field of price, and a null price passes null.
                MarketDetailPriceType.LastPrice -> {
                    toView.text = getCurrencyPriceText(
                        currencyPriceText,
                        price?.lastPrice,
                        nextPrice
                    )
                }

                MarketDetailPriceType.MarkPrice -> {
                    toView.text = getCurrencyPriceText(
                        currencyPriceText,
                        price?.markPrice,
                        nextPrice
                    )
                }

                MarketDetailPriceType.IndexPrice -> {
                    toView.text = getCurrencyPriceText(
                        currencyPriceText,
                        price?.indexPrice,
                        nextPrice
                    )
                }

                else -> {}
            }
        }
    }
}
