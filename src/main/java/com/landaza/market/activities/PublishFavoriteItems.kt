/*
 * Emits the same favorites list to MarketFlows.favoriteItems and then to the view model's flow,
 * waiting for each emit to finish before the next.
 */
package com.landaza.market.activities

import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import app.market.data.MarketFlows

internal suspend fun publishFavoriteItems(
    list: ArrayList<MarketFavoriteItem>,
    favoritesViewModel: MarketFavoritesViewModel,
) {
    MarketFlows.favoriteItems.emit(list)
    favoritesViewModel.favoriteItems.emit(list)
}
