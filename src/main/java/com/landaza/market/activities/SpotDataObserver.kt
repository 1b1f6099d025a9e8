/*
 * Forwards LiveData updates either to the spot market list or to a spot symbol component, and kind
 * picks which one. For kind 0, market pairs go to MarketFlows, the list's refresh tick is bumped
 * and the favorites price signal fires. For any other kind, a logo list is passed on for the
 * symbol held in target1.
 */
package com.landaza.market.activities

import androidx.lifecycle.Observer
import com.landaza.data.beans.MarketData
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import app.market.data.MarketFlows

/**
 * Observer shared by the spot market list and the spot symbol component; [kind] selects the handler.
 */
class SpotDataObserver(
    private val kind: Int,
    private val target: Any,
    private val target1: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as SpotMarketListViewModel
                val viewModel2 = target1 as MarketFavoritesViewModel
                val marketData = value as MarketData
                MarketFlows.setSpotMarkets(marketData.pairs)
                // Skip the ticker refresh while loading
                if(viewModel.loadingState.value != true){
                    viewModel.refreshTick.value = System.currentTimeMillis()
                }
                // This signal fires even while loading, unlike refreshTick above, with the current
                // time in milliseconds as its value.
                viewModel2.priceChangeSignal.tryEmit(System.currentTimeMillis())
            }
            else -> {
                val spotSymbolComponent = target as SpotSymbolComponent
                val symbol = target1 as String
                @Suppress("UNCHECKED_CAST")
                val logoData = value as List<Nothing>?
                spotSymbolComponent.setSymbolLogo(symbol, logoData ?: emptyList())
            }
        }
    }
}
