/*
 * Reacts only to completion of a favorites load: onComplete empties the view model's spotCache and
 * invalidates FuturePortfolioDataBlock in ServiceLocator, while onStart and onError do nothing, so
 * after an error the cache keeps its entries.
 */
package com.landaza.market.activities.favorite;

import callback3.LoadCallback;

import com.landaza.market.datablocks.FuturePortfolioDataBlock;

import locator.ServiceLocator;

public final class FavoritesCallback implements LoadCallback {
    public final MarketFavoritesViewModel viewModel;

    public FavoritesCallback(MarketFavoritesViewModel marketFavoritesViewModel) {
        this.viewModel = marketFavoritesViewModel;
    }

    @Override // callback3.LoadCallback
    public final void onStart() {
    }

    @Override // callback3.LoadCallback
    public final void onComplete() {
        this.viewModel.spotCache.clear();
        ServiceLocator.invalidate(FuturePortfolioDataBlock.class);
    }

    @Override // callback3.LoadCallback
    public final void onError(Throwable error) {
    }
}
