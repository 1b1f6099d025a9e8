/*
 * Pushes one pair's symbol, base and quote into both view models so they follow the same pair.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.BaseMarketPair

private fun UMMarketDetailActivity.syncSymbol(pair: BaseMarketPair?) {
    // A null pair sends three nulls to each call instead of returning early.
    orderHistoryViewModel.value.updateSymbol(pair?.symbolString, pair?.baseAsset, pair?.quoteAsset)
    klineAccountViewModel.value.setSymbol(pair?.symbolString, pair?.baseAsset, pair?.quoteAsset)
}
