/*
 * Observer that publishes spot market pairs to MarketFlows, but only when the batch still holds an
 * active pair. A pair counts as active when it is neither soft-delisting nor an ETF.
 */
package com.landaza.market.activities.search;

import androidx.lifecycle.Observer;

import com.landaza.data.beans.MarketData;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketPair;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.market.data.MarketFlows;

public final class MarketPairsObserver implements Observer<MarketData> {
    @Override
    public final void onChanged(MarketData result) {
        int stable = MarketSearchActivity.$stable;
        List<MarketPair> pairs = result.getPairs();
        ArrayList<MarketPair> listedPairs = new ArrayList<>();
        for (MarketPair pair : pairs) {
            // Example: pairs [soft-delisting A, ETF B] leave listedPairs empty and nothing is
            // published; [ETF B, plain C] keeps C and publishes.
            if (!pair.isSoftdelisting() && !pair.isEtf()) {
                listedPairs.add(pair);
            }
        }
        // Publish only when at least one pair is still actively listed.
        if (!new ArrayList<>(listedPairs).isEmpty()) {
            MutableStateFlow<List<MarketFavoriteItem>> mutableStateFlow = MarketFlows.favoriteItems;
            // The filtered list only decides whether to publish; the list passed on comes straight
            // from result.
            MarketFlows.setSpotMarkets(result.getPairs());
        }
    }
}
