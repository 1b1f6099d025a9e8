/*
 * Observer for futures market data: it stores the pairs in MarketFlows, then refreshes the market
 * list and tells the favorites view model that prices changed. Both view models are called only
 * after the shared data has been replaced.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

import app.market.data.MarketFlows;

public final class MarketFuturesObserver implements Observer {
    public final MarketListViewModel listViewModel;
    public final MarketFavoritesViewModel favoritesViewModel;

    public MarketFuturesObserver(MarketListViewModel marketListViewModel, MarketFavoritesViewModel marketFavoritesViewModel) {
        this.listViewModel = marketListViewModel;
        this.favoritesViewModel = marketFavoritesViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list;
        FutureMarketData futureMarketData = (FutureMarketData) obj;
        List<FutureMarketPair> pairs = futureMarketData.getPairs();
        // Null pairs become an empty list, so setFutureMarkets never gets null. Unlike the
        // brackets observer, an empty list still goes through and replaces the stored markets.
        if (pairs == null) {
            list = EmptyList.INSTANCE;
        } else {
            list = pairs;
        }
        MarketFlows.setFutureMarkets(list);
        // Called after setFutureMarkets, so the list refresh and the price notice follow the new
        // market data.
        this.listViewModel.refresh();
        this.favoritesViewModel.notifyPriceChanged();
    }
}
