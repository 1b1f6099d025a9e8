/*
 * Observer that sets the list view model's refreshing state to true on every change.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

public final class MarketListObserver implements Observer {
    public final MarketListViewModel viewModel;

    public MarketListObserver(MarketListViewModel marketListViewModel) {
        this.viewModel = marketListViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emitted value is never read: any emission, null included, sets refreshing to true.
        this.viewModel.refreshing.setValue(Boolean.TRUE);
    }
}
