/*
 * Handles a symbol selection result. When the value is a ShieldMarketPair and the fragment is
 * visible, it logs a trading-viewed event, logs the symbol in debug builds, and passes the symbol
 * to AlnoNorPrefs.setLastShieldAlnoNor. It then sets the pair and two fresh timestamps on the
 * shared trade view model.
 */
package com.landaza.shield.trade;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.shield.dialog.ShieldDialogLambda;
import com.landaza.util.AppConfig;

import app.garmeto.ResultCallback;
import app.alnonor.AlnoNorPrefs;

public final class SymbolChangeListener implements ResultCallback {
    public final ShieldSymbolFragment fragment;

    public SymbolChangeListener(ShieldSymbolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        // A value of any other type, or one that arrives while the fragment is hidden, is dropped
        // with no event, no saved symbol and no state change.
        if (value instanceof ShieldMarketPair) {
            if (this.fragment.isVisible()) {
                ShieldDialogLambda lambda = new ShieldDialogLambda(value, 3);
                AppEventTracker.logEventWithTracker(fragment.getScreenName(), "shield_trading_viewed", lambda);
                ShieldSymbolFragment symbolFragment = this.fragment;
                ShieldTradeViewModel viewModel = symbolFragment.getSharedViewModel();
                ShieldMarketPair pair = (ShieldMarketPair) value;
                String message = u0_2.m("onSymbolChanged: ", pair.getSymbol());
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldViewModel", message);
                }
                AlnoNorPrefs.setLastShieldAlnoNor(pair.getSymbol());
                // The pair is set before the timestamps, and each timestamp reads the clock on its
                // own, so update time and fetch time can differ by a millisecond or more.
                viewModel.getMarketPairState().setValue(pair);
                viewModel.getUpdateTime().setValue(System.currentTimeMillis());
                viewModel.getFetchTime().setValue(System.currentTimeMillis());
            }
        }
    }
}
