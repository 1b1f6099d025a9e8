/*
 * Observer that, for each MarketData update, passes its pairs to MarketFlows.setSpotMarkets and
 * then calls refresh on the market list view model and notifyPriceChanged on the favorites view
 * model.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

import app.market.data.MarketFlows;

import com.landaza.data.beans.MarketData;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketDataObserver implements Observer {

	public final MarketListViewModel viewModel;
	public final MarketFavoritesViewModel favoritesViewModel;

	public MarketDataObserver(MarketListViewModel marketListViewModel, MarketFavoritesViewModel marketFavoritesViewModel) {
		this.viewModel = marketListViewModel;
		this.favoritesViewModel = marketFavoritesViewModel;
	}

	@Override
	public final void onChanged(Object obj) {
		MarketData entry = (MarketData) obj;
		MutableStateFlow<List<MarketFavoriteItem>> favoriteItems = MarketFlows.favoriteItems;
		// Runs before refresh and notifyPriceChanged, so both are called after the new pairs are
		// handed over; a null update throws here.
		MarketFlows.setSpotMarkets(entry.getPairs());

		this.viewModel.refresh();
		this.favoritesViewModel.notifyPriceChanged();
	}
}
