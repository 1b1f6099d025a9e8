/*
 * Routes a LiveData update to one of three market screens. The kind value fixed at construction
 * decides both how target is cast and how the new value is used. Kind 0 hands shield pairs to a
 * list view model and to the shared MarketFlows store. Kind 1 stores future pairs in MarketFlows
 * and then refreshes the fragment's market view model. Any other kind ignores the value and only
 * marks favorites as refreshing.
 */
package com.landaza.market.activities

import androidx.lifecycle.Observer
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.ShieldMarketData
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import app.market.data.MarketFlows

/**
 * Observer shared by several market screens; [kind] selects what [target] is and how the value is handled.
 */
class DataBlockCallback(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // If the kind does not match the target's actual type, this cast throws
                // ClassCastException.
                val viewModel = target as ShieldMarketListViewModel
                val shieldData = value as ShieldMarketData
                // Null pairs become an empty list, so both consumers always receive a list.
                val pairs = shieldData.pairs ?: emptyList()
                viewModel.updateSymbolItems(pairs.toList())
                MarketFlows.setShieldMarkets(pairs)

            }
            1 -> {
                val fragment = target as AsterHomeMarketFragment
                val futureData = value as FutureMarketData
                MarketFlows.setFutureMarkets(futureData.pairs ?: emptyList())
                fragment.marketViewModel.refresh()
            }
            else -> {
                val viewModel = target as MarketFavoritesViewModel
                viewModel.favoriteRefreshing.value = true
            }
        }
    }
}
