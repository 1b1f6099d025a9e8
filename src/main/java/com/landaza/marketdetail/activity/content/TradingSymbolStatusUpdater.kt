package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketData
import com.landaza.finance.viewmodel.CountdownViewModel
import app.currency4.MarketDataLiveData

private suspend fun MarketDetailContentFragment.updateTradingSymbolStatus(
    symbol: String?,
    source: MarketData?,
) {
    if (symbol.isNullOrEmpty()) return

    val viewModel = marketDetailViewModel

    // Find the current symbol in the shared market data list.
    if (symbol.isNotEmpty()) {
        // Create the shared instance on first use so the lookup below has an object to read.
        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = MarketDataLiveData()
        }
        val pairs = MarketDataLiveData.instance?.value?.pairs

        // Only a loaded pair list that lacks the symbol resets the state to Idle. A null list
        // leaves it unchanged.
        if (pairs != null && pairs.findMarketPair(symbol) == null) {
            // Symbol missing from a known pair list.
            viewModel.stateSource.value = CountdownViewModel.CountdownState.Idle
        }
    }
}
