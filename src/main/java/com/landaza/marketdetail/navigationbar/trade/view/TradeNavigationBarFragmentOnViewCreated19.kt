/*
 * Copies each received MarketPair, null included, into the fragment's tradeViewModel marketPair
 * value, replacing the previous one.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.landaza.data.beans.MarketPair

internal class TradeNavigationBarFragmentOnViewCreated19(private val fragment: TradeNavigationBarFragment) {
    suspend operator fun invoke(it: MarketPair?) {
        fragment.tradeViewModel.marketPair.value = it
    }
}
