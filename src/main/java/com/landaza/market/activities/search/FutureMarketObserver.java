/*
 * Observer that republishes future market pairs into MarketFlows whenever new FutureMarketData
 * arrives.
 */
package com.landaza.market.activities.search;

import androidx.lifecycle.Observer;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketFavoriteItem;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.market.data.MarketFlows;

public final class FutureMarketObserver implements Observer<FutureMarketData> {
    @Override
    public final void onChanged(FutureMarketData result) {
        int stable = MarketSearchActivity.$stable;
        List<FutureMarketPair> pairs = result.getPairs();
        // A null pair list publishes nothing, so this call leaves the earlier future markets in
        // MarketFlows as they were; an empty list is still published.
        if (pairs != null) {
            MutableStateFlow<List<MarketFavoriteItem>> mutableStateFlow = MarketFlows.favoriteItems;
            MarketFlows.setFutureMarkets(pairs);
        }
    }
}
