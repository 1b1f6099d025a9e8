/*
 * Holds the view model, fragment, market pair, symbol and trading flag passed at construction. On
 * a true value, it registers a new ShieldPlaceOrderRequest built from them as a lazy disposable of
 * the view model; false does nothing.
 */
package com.landaza.shield.trade;

import androidx.compose.material.ShieldPlaceOrderRequest;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.data.beans.ShieldSymbol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShieldPairSubscriptionCallback implements Function1<Boolean, Unit> {
    public final ShieldPlaceOrderViewModel viewModel;
    public final BaseAppFragment fragment;
    public final ShieldMarketPair pair;
    public final ShieldSymbol symbol;
    public final boolean tradingEnabled;

    public ShieldPairSubscriptionCallback(ShieldPlaceOrderViewModel viewModel, BaseAppFragment fragment, ShieldMarketPair pair,
                                 ShieldSymbol symbol, boolean tradingEnabled) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.pair = pair;
        this.symbol = symbol;
        this.tradingEnabled = tradingEnabled;
    }

    @Override
    public final Unit invoke(Boolean aBoolean) {
        // aBoolean must be non-null, because unboxing a null Boolean here throws
        // NullPointerException.
        if (aBoolean) {
            viewModel.addLazyDisposable(new ShieldPlaceOrderRequest(fragment, pair, symbol, viewModel, tradingEnabled, 1));
        }
        return Unit.INSTANCE;
    }
}
