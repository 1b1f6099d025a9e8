/*
 * Each invocation launches a coroutine in the supplied scope that asks the favorites view model to
 * refresh, so callers need no coroutine context.
 */
package com.landaza.market.activities.future.item

import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteRefreshLauncher(
    private val scope: CoroutineScope,
    private val viewModel: MarketFavoritesViewModel,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            viewModel.refreshFavorites()
        }
    }
}
