/*
 * Compose lambda that holds the futures, spot and shield list view models, the favorites and
 * market view models, and the favorite-state view model. Each time it is invoked, it passes all
 * six, with the composer, to AsterTotalMarketScreenKt.SetupMarketDataChannels. The view models are
 * fixed at construction, so every invocation sets up the channels over the same instances.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;

import com.landaza.market.activities.favorite.FavoriteStateViewModel;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.net.viewmodel.MarketViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketScreenComposeLambda implements Function2 {
    public final FuturesMarketListViewModel futuresViewModel;
    public final SpotMarketListViewModel spotViewModel;
    public final ShieldMarketListViewModel shieldViewModel;
    public final MarketFavoritesViewModel favoritesViewModel;
    public final MarketViewModel2 marketViewModel;
    public final FavoriteStateViewModel favoriteStateViewModel;

    public MarketScreenComposeLambda(FuturesMarketListViewModel futuresMarketListViewModel, SpotMarketListViewModel spotMarketListViewModel, ShieldMarketListViewModel shieldMarketListViewModel, MarketFavoritesViewModel marketFavoritesViewModel, MarketViewModel2 marketViewModel2, FavoriteStateViewModel favoriteStateViewModel, int i) {
        this.futuresViewModel = futuresMarketListViewModel;
        this.spotViewModel = spotMarketListViewModel;
        this.shieldViewModel = shieldMarketListViewModel;
        this.favoritesViewModel = marketFavoritesViewModel;
        this.marketViewModel = marketViewModel2;
        this.favoriteStateViewModel = favoriteStateViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is read from the arguments; the second argument is ignored.
        Composer composer = (Composer) obj;
        // The changed flags passed on come from com.google.firebase.b_2.p(1) on each call, not
        // from the caller.
        int changedFlags = com.google.firebase.b_2.p(1);
        AsterTotalMarketScreenKt.SetupMarketDataChannels(this.futuresViewModel, this.spotViewModel, this.shieldViewModel, this.favoritesViewModel, this.marketViewModel, this.favoriteStateViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
