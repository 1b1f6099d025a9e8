/*
 * Forwards each portfolio update, a list of favorite items, to two places: the shared market flow
 * and the favorites view model. The emits run in a coroutine tied to the lifecycle owner, so work
 * still pending is cancelled once the owner is destroyed.
 */
package com.landaza.market.activities

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.market.data.MarketFlows
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import kotlinx.coroutines.launch

class PortfolioObserver(
    val lifecycleOwner: LifecycleOwner,
    val favoritesViewModel: MarketFavoritesViewModel,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The cast checks only for an ArrayList; the element type is not verified here.
        val list = value as ArrayList<MarketFavoriteItem>
        // Each update launches its own coroutine, and the second emit waits until the first has
        // finished.
        lifecycleOwner.lifecycleScope.launch {
            // The shared flow is updated before the view model's, as on the home screen.
            MarketFlows.favoriteItems.emit(list)
            favoritesViewModel.favoriteItems.emit(list)
        }
    }
}
