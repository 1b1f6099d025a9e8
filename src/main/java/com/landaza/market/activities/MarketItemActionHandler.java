/*
 * Packs four unrelated one-argument callbacks into one Function1 class and picks the behavior by
 * kind. Each branch casts captured and the argument to the types it needs, so a mismatched pairing
 * throws ClassCastException.
 */
package com.landaza.market.activities;

import callback3.LoadCallback;

import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketItemViewDataKt;
import com.landaza.data.beans.ShieldMarketPair;

import app.market.favorite2.FavoriteManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketItemActionHandler implements Function1 {
    public final int kind;
    public final Object captured;

    public MarketItemActionHandler(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    ShieldMarketPair shieldPair = (ShieldMarketPair) this.captured;
                    com.landaza.base.track.EventParams params = (com.landaza.base.track.EventParams) value;
                    // Fills the tracking parameters with the captured pair's symbol and a fixed
                    // source of market_list.
                    params.putString("symbol", shieldPair.getSymbol());
                    params.putString("from", "market_list");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoadCallback callback = (LoadCallback) this.captured;
                    MarketItemViewData data = (MarketItemViewData) value;
                    MarketFavoriteItem item = MarketItemViewDataKt.toMarketFavoriteItem(data);
                    // Toggles the favorite: an item already marked favorite is removed, and any
                    // other goes to touchFavorite, both with the application context and the
                    // captured callback.
                    if (data.isFavorite()) {
                        FavoriteManager.INSTANCE.removeFavorite(item.getSymbol(), item.getType(), com.landaza.util.ApplicationHolder.getAppContext(), callback);
                    } else {
                        FavoriteManager.INSTANCE.touchFavorite(item.getSymbol(), item.getType(), com.landaza.util.ApplicationHolder.getAppContext(), callback);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.n1_2 state = (androidx.compose.runtime.n1_2) this.captured;
                    androidx.lifecycle.compose.f_2 effectScope = (androidx.lifecycle.compose.f_2) value;
                    // Sets the captured flag to true right away and returns a ResetFlagOnDispose,
                    // whose a() sets it back to false.
                    state.setValue(Boolean.TRUE);
                    return new ResetFlagOnDispose(effectScope, state);
                }
            // Every kind other than 0, 1 and 2 lands here, negative values included.
            default:
                {
                    SpotMarketListViewModel viewModel = (SpotMarketListViewModel) this.captured;
                    Boolean loading = (Boolean) value;
                    // A null argument throws NullPointerException on unboxing, before anything is
                    // posted.
                    loading.booleanValue();
                    viewModel.loadingState.postValue(loading);
                    return Unit.INSTANCE;
                }
        }
    }
}
