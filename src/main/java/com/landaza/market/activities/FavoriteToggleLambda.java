/*
 * Function1 that toggles one market item's favorite state. It turns the view item into a
 * MarketFavoriteItem and, depending on whether the item is already a favorite, calls either
 * removeFavorite or touchFavorite on the shared FavoriteManager with the stored LoadCallback. It
 * always returns Unit.
 */
package com.landaza.market.activities;

import callback3.LoadCallback;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketItemViewDataKt;
import com.landaza.util.ApplicationHolder;
import app.market.favorite2.FavoriteManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteToggleLambda implements Function1 {
    /**
     * Passed through to FavoriteManager on each call, so one instance reports every toggle to the
     * same callback.
     */
    public final LoadCallback loadCallback;

    public FavoriteToggleLambda(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarketItemViewData marketItemViewData = (MarketItemViewData) obj;
        MarketFavoriteItem marketFavoriteItem = MarketItemViewDataKt.toMarketFavoriteItem(marketItemViewData);
        boolean isFavorite = marketItemViewData.isFavorite();
        LoadCallback loadCallback = this.loadCallback;
        // The current flag picks the direction: a favorite item is removed, any other item goes to
        // touchFavorite, which is the same call used to add one.
        if (isFavorite) {
            // The application context is used rather than a screen context, so the call holds no
            // reference to the calling view.
            FavoriteManager.INSTANCE.removeFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), loadCallback);
        } else {
            FavoriteManager.INSTANCE.touchFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), loadCallback);
        }
        return Unit.INSTANCE;
    }
}
