package com.landaza.market.activities

import androidx.lifecycle.h0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.z_2
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import kotlinx.coroutines.launch

class PortfolioObserver(
    val lifecycleOwner: LifecycleOwner,
    val favoritesViewModel: MarketFavoritesViewModel,
) : h0_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        // Element types are not checked; a value that is not an ArrayList throws here, before any
        // coroutine is launched.
        val list = value as ArrayList<FuturePortfolioData>
        z_2.a(lifecycleOwner).launch {
            updatePortfolio(list, favoritesViewModel)
        }
    }
}
