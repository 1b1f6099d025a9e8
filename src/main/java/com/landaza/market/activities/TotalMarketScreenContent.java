/*
 * Keeps six market view models and, when invoked with a composer, passes them together to
 * AsterTotalMarketScreenKt.SetupMarketDataChannels. The futures, spot and shield list view models,
 * the favorites view model, the network view model and the favorite state view model, stored as
 * listener, are fixed at construction and passed in that order.
 */
package com.landaza.market.activities;

import com.landaza.market.activities.favorite.FavoriteStateViewModel;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.net.viewmodel.MarketViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TotalMarketScreenContent implements Function2 {
    public final FuturesMarketListViewModel futuresViewModel;
    public final SpotMarketListViewModel spotViewModel;
    public final ShieldMarketListViewModel shieldViewModel;
    public final MarketFavoritesViewModel favoritesViewModel;
    public final MarketViewModel2 netViewModel;
    public final FavoriteStateViewModel listener;

    public TotalMarketScreenContent(FuturesMarketListViewModel futuresMarketListViewModel, SpotMarketListViewModel spotMarketListViewModel, ShieldMarketListViewModel shieldMarketListViewModel, MarketFavoritesViewModel marketFavoritesViewModel, MarketViewModel2 marketViewModel2, FavoriteStateViewModel favoriteStateViewModel, int changed) {
        this.futuresViewModel = futuresMarketListViewModel;
        this.spotViewModel = spotMarketListViewModel;
        this.shieldViewModel = shieldMarketListViewModel;
        this.favoritesViewModel = marketFavoritesViewModel;
        this.netViewModel = marketViewModel2;
        this.listener = favoriteStateViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // A composer of any other type makes this cast throw ClassCastException.
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
        // Flags come from the constant 1, not from the second invoke argument, so every invocation
        // passes b_2.p(1).
        int updated = com.google.firebase.b_2.p(1);
        AsterTotalMarketScreenKt.SetupMarketDataChannels(this.futuresViewModel, this.spotViewModel, this.shieldViewModel, this.favoritesViewModel, this.netViewModel, this.listener, composer, updated);
        return Unit.INSTANCE;
    }
}
