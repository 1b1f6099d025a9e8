/*
 * Observer that sends each favorites list to both the favorites view model's stream and the shared
 * MarketFlows favoriteItems stream.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

import com.landaza.market.activities.favorite.MarketFavoritesViewModel;

import java.util.ArrayList;

import app.market.data.MarketFlows;

public final class MarketFavoritesObserver implements Observer {
    public final MarketFavoritesViewModel viewModel;

    public MarketFavoritesObserver(MarketFavoritesViewModel marketFavoritesViewModel) {
        this.viewModel = marketFavoritesViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value must be an ArrayList; any other List type throws ClassCastException here.
        ArrayList arrayList = (ArrayList) obj;
        // The same list instance goes to both streams, the view model's first and the shared one
        // second.
        this.viewModel.getFavoriteItems().tryEmit(arrayList);
        MarketFlows.favoriteItems.tryEmit(arrayList);
    }
}
