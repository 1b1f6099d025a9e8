/*
 * Observer that hands every non-null, non-empty list it receives to MarketFlows.setFutureBrackets.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

import app.market.data.MarketFlows;

import com.landaza.data.beans.MarketFavoriteItem;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoritesObserver implements Observer {

	@Override
	public final void onChanged(Object obj) {
		List favorites = (List)obj;
		// Null or empty lists make no call, so an empty update is not forwarded.
		if (favorites != null && !favorites.isEmpty()) {
			MutableStateFlow<List<MarketFavoriteItem>> favoriteItems = MarketFlows.favoriteItems;
			MarketFlows.setFutureBrackets(favorites);
		}
	}
}
