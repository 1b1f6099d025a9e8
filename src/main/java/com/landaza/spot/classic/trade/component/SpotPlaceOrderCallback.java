/*
 * A Function1 covering four order form callbacks of SpotPlaceOrderComponent, selected by kind.
 * Kind 0 reacts to a price change by updating the maximum amount. Kind 1 applies a trade side from
 * a (Number, String) Pair. Kind 2 refreshes the calculated total. Any other kind handles a Boolean
 * state change by refreshing the trade button around a rebinding of the available-asset click.
 * Each view access is skipped when getVerticalView returns null, and every branch returns Unit.
 */
package com.landaza.spot.classic.trade.component;

import app.spot.trade.TradeAmountCalculator;

import androidx.compose.animation.core.u0_2;

import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView;
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.factories.PlaceOrderConfig;

public final class SpotPlaceOrderCallback implements Function1 {
    public final int kind;
    public final SpotPlaceOrderComponent owner;

    public SpotPlaceOrderCallback(SpotPlaceOrderComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String price = (String) arg;
                String message = u0_2.m("onPriceChangedListener price=", price);
                // The message is built on every call but passed on only when
                // AppConfig.debugEnabled is set.
                if (AppConfig.debugEnabled) {
                    b1_2.c("Avery", message);
                }
                owner.updateMaxAmount(price);
                return Unit.INSTANCE;
            }

            case 1: {
                Pair pair = (Pair) arg;
                SpotVerticalPlaceOrderView view = owner.getVerticalView();
                if (view != null) {
                    // The first element is unboxed through Number, so any numeric type works. The
                    // second element must be a String.
                    view.applyTradeSide(((Number) pair.getFirst()).intValue(), (String) pair.getSecond());
                }
                // bindAvailableAssetClick runs even when there is no vertical view.
                owner.bindAvailableAssetClick();
                return Unit.INSTANCE;
            }

            case 2: {
                ((Boolean) arg).getClass();
                PlaceOrderView view = owner.getVerticalView();
                if (view != null) {
                    TradeAmountCalculator calculator = view.inputChainHelper;
                    if (calculator != null) {
                        calculator.refreshTotal();
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // A null argument throws NullPointerException on unboxing.
                boolean value = (Boolean) arg;
                if (value) {
                    SpotVerticalPlaceOrderView view = owner.getVerticalView();
                    if (view != null) {
                        view.refreshTradeButton();
                    }
                    owner.bindAvailableAssetClick();
                    // The button is refreshed both before and after rebinding, and the view is
                    // fetched again for the second refresh.
                    SpotVerticalPlaceOrderView refreshedView = owner.getVerticalView();
                    if (refreshedView != null) {
                        refreshedView.refreshTradeButton();
                    }
                } else {
                    SpotVerticalPlaceOrderView view = owner.getVerticalView();
                    if (view != null) {
                        view.refreshTradeButton();
                    }
                    owner.bindAvailableAssetClick();
                    // For false, the free base and quote balances are cleared to empty strings
                    // between the two refreshes, so the final refresh sees them empty.
                    PlaceOrderConfig state = owner.getSpotViewModel().tradeEvents;
                    state.setBaseFree("");
                    state.setQuoteFree("");
                    SpotVerticalPlaceOrderView refreshedView = owner.getVerticalView();
                    if (refreshedView != null) {
                        refreshedView.refreshTradeButton();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
