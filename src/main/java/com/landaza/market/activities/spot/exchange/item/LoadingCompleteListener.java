/*
 * MarketViewModel2 callback that, on completion, sets the fragment's isRefreshing value to false;
 * MarketPanelContent reads that value as MarketListView's refreshing flag.
 */
package com.landaza.market.activities.spot.exchange.item;

import com.landaza.market.net.viewmodel.MarketViewModel2;

public final class LoadingCompleteListener implements MarketViewModel2.CompletionCallback {

    public final AsterSpotMarketFragment fragment;

    public LoadingCompleteListener(AsterSpotMarketFragment FragmentName) {
        this.fragment = FragmentName;
    }

    @Override
    public final void onComplete() {
        this.fragment.isRefreshing.setValue(Boolean.FALSE);
    }

}
