/*
 * Three fragment callbacks chosen by type. Type 0 shows a leverage string on the label and asks
 * the view model to recompute the liquidation price. Type 1, bound to the status button when
 * logged out, starts a route on the platform base URL if the user is still logged out. Any other
 * type hides the keyboard and opens market info for the trade-info pair through the registered
 * TradeNavigator.
 */
package com.landaza.shield.trade;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.landaza.data.beans.ShieldMarketPair;

import app.core3.EnvironmentProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.prefs.types.LoginState;
import navigation.TradeNavigator;
import navigation.TradeNavigators;
import router.RouteBuilder;
import app.settings2.StorageManager;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldSymbolActionCallback implements Function1 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldSymbolActionCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                String leverage = (String) o;
                fragment.getBinding().leverageText.setText(leverage + "x");
                // The liquidation estimate is recomputed after each leverage change so it reflects
                // the new value.
                fragment.getViewModel().updateLiqPrice();
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity activity = fragment.requireActivity();
                // Login is checked at tap time, so a user who is already logged in gets no
                // navigation.
                if (!LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
                    RouteBuilder builder = new RouteBuilder();
                    builder.setBaseUrl(EnvironmentProvider.environment.getPlatform());
                    // SINGLE_TOP reuses the target activity if it is already on top of the task
                    // instead of stacking another copy.
                    builder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    builder.start(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                fragment.hideKeyboard();
                TradeNavigator navigator = TradeNavigators.get();
                // With no navigator registered, the tap only hides the keyboard.
                if (navigator != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    ShieldMarketPair pair = fragment.getTradeInfoViewModel().getMarketPair();
                    String quoteAsset = "";
                    String baseAsset;
                    // A missing pair or asset becomes an empty string. The pair is read separately
                    // for the base and quote assets.
                    if (pair == null || (baseAsset = pair.getBaseAsset()) == null) {
                        baseAsset = "";
                    }
                    ShieldMarketPair currentPair = fragment.getTradeInfoViewModel().getMarketPair();
                    if (currentPair != null) {
                        String quote = currentPair.getQuoteAsset();
                        if (quote != null) {
                            quoteAsset = quote;
                        }
                    }
                    navigator.openMarketInfo(activity, baseAsset, quoteAsset);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
