/*
 * Function1 whose behavior is chosen by the variant given to the constructor; target is cast to a
 * different type in each branch, so a variant paired with the wrong target throws
 * ClassCastException. Variant 0 wires the home market fragment's observers from a ComponentHost.
 * Variant 1 forwards a float, variant 2 raises a flag and returns a dispose handle, and variant 3
 * posts a refreshing flag. Any other value toggles a favorite. Every branch returns Unit except
 * variant 2.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LiveData;

import app.callbacks5.AssetLogoDataBlock;
import app.lifecycle2.LifecycleObservers;
import callback3.LoadCallback;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketItemViewDataKt;
import com.landaza.futures.trade.component.CallbackDispatcher;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;
import com.landaza.market.net.viewmodel.MarketViewModel2;
import com.landaza.util.ApplicationHolder;
import component.ComponentHost;
import app.market.favorite2.FavoriteManager;
import app.currency.FutureMarketDataBlock;
import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import app.click.SwitchObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketDispatchLambda implements Function1 {
    /**
     * Fixed at construction; values 0 to 3 have their own branch, and any other value falls to the
     * favorite toggle.
     */
    public final int variant;
    public final Object target;

    public MarketDispatchLambda(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                AsterHomeMarketFragment asterHomeMarketFragment = (AsterHomeMarketFragment) this.target;
                ComponentHost componentHost = (ComponentHost) obj;
                // Each data block is optional: a null lookup skips only that observer. Every
                // observer is bound to the fragment as lifecycle owner, so all of them stop with
                // its lifecycle.
                SimpleDataBlock futureMarketDataBlock = componentHost.getBlock(FutureMarketDataBlock.class);
                if (futureMarketDataBlock != null) {
                    futureMarketDataBlock.observe(asterHomeMarketFragment, new DataBlockCallback(asterHomeMarketFragment, 1));
                }
                SimpleDataBlock assetLogoDataBlock = componentHost.getBlock(AssetLogoDataBlock.class);
                if (assetLogoDataBlock != null) {
                    assetLogoDataBlock.observe(asterHomeMarketFragment, new SwitchObserver(asterHomeMarketFragment, 11));
                }
                // Market data is observed without a null check, unlike the blocks, and goes
                // through CallbackDispatcher variant 7 wrapped as an Observer.
                LiveData marketData = asterHomeMarketFragment.getNetViewModel().getMarketData();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(asterHomeMarketFragment, 7);
                marketData.observe(asterHomeMarketFragment, new LiveDataObserverWrapper(callbackDispatcher));
                FuturePortfolioDataBlock portfolioDataBlock = componentHost.getBlock(FuturePortfolioDataBlock.class);
                if (portfolioDataBlock != null) {
                    LifecycleObservers.observe(asterHomeMarketFragment, portfolioDataBlock, new MarketCallbackWrapper(asterHomeMarketFragment, 0));
                }
                FutureTradeNavigator navigator = SessionProvider.getNavigator();
                // With no navigator, getBlock is called with null; the result is still checked
                // before anything observes it.
                SimpleDataBlock futureMarketDataBlock2 = componentHost.getBlock(navigator != null ? navigator.getBracketDataBlockClass() : null);
                if (futureMarketDataBlock2 != null) {
                    LifecycleObservers.observe(asterHomeMarketFragment, futureMarketDataBlock2, new androidx.compose.animation.core.x1(23));
                }
                return unit;
            }

            case 1: {
                // Reads the current float from the target state and passes it to g on the
                // argument.
                androidx.compose.runtime.k1_2 floatState = (androidx.compose.runtime.k1_2) this.target;
                ((androidx.compose.ui.graphics.v0_2) obj).g(floatState.getFloatValue());
                return unit;
            }

            case 2: {
                MutableState<Boolean> mutableState = (MutableState) this.target;
                androidx.lifecycle.compose.f_2 effectScope = (androidx.lifecycle.compose.f_2) obj;
                // The flag is set true as the effect starts. The returned ResetFlagOnDispose
                // holds the same state and scope.
                mutableState.setValue(Boolean.TRUE);
                return new ResetFlagOnDispose(effectScope, (androidx.compose.runtime.n1_2) mutableState);
            }

            case 3: {
                FuturesMarketListViewModel futuresMarketListViewModel = (FuturesMarketListViewModel) this.target;
                Boolean value = (Boolean) obj;
                // postValue is used rather than setValue, so this can run off the main thread;
                // LiveData then delivers the value on the main thread.
                futuresMarketListViewModel.getRefreshingLive().postValue(value);
                return unit;
            }

            default: {
                // Same toggle as FavoriteToggleLambda: an item that is a favorite is removed, any
                // other is touched, and loadCallback receives the outcome.
                LoadCallback loadCallback = (LoadCallback) this.target;
                MarketItemViewData marketItemViewData = (MarketItemViewData) obj;
                MarketFavoriteItem marketFavoriteItem = MarketItemViewDataKt.toMarketFavoriteItem(marketItemViewData);
                if (marketItemViewData.isFavorite()) {
                    FavoriteManager.INSTANCE.removeFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), loadCallback);
                } else {
                    FavoriteManager.INSTANCE.touchFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), loadCallback);
                }
                return unit;
            }
        }
    }
}
