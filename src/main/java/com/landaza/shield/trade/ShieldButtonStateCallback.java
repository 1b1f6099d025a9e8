/*
 * Three fragment callbacks chosen by type. Type 0 maps a TradingStatus onto the trade area.
 * Trading shows the trade buttons; every other status hides them and restyles a single status
 * button with text, colour, background, enabled state and a click action. Type 1 formats the short
 * side's estimated liquidation price into its label. Any other type copies the trade-info view
 * model's market pair into the place-order view model.
 */
package com.landaza.shield.trade;

import android.util.Log;
import android.view.View;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.z1_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.util.AppConfig;

import java.math.BigDecimal;

import click.ClickBinder;
import app.format.FormatUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldButtonStateCallback implements Function1 {
    /**
     * 0 is the status mapping, 1 the short liquidation price, and any other value the market-pair
     * sync.
     */
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldButtonStateCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ShieldPlaceOrderFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                TradingStatus status = (TradingStatus) o;
                // Both visibilities are set from one flag before the branches, so exactly one of
                // tradeButtonsLayout and statusButton is visible for any status.
                final boolean isActiveTrading = status instanceof TradingStatus.Trading;
                fragment.getBinding().tradeButtonsLayout.setVisibility(isActiveTrading ? View.VISIBLE : View.GONE);
                fragment.getBinding().statusButton.setVisibility(isActiveTrading ? View.GONE : View.VISIBLE);
                // Logged-out users get ShieldSymbolActionCallback type 1 on the button, which
                // starts the login route only if the user is still logged out at tap time.
                if (status instanceof TradingStatus.NotLoggedIn) {
                    fragment.getBinding().statusButton.setText(fragment.getString(R.string.connect_wallet));
                    fragment.getBinding().statusButton.setTextColor(fragment.requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_inverse));
                    fragment.getBinding().statusButton.setBackgroundResource(com.velnenor.android.uikit.R.drawable.bg_trade_connect_wallet_btn);
                    fragment.getBinding().statusButton.setEnabled(true);
                    ClickBinder.bind(fragment.getBinding().statusButton, new ShieldSymbolActionCallback(fragment, 1));
                } else if (status instanceof TradingStatus.EnableTrading) {
                    // EnableTrading shares the inverse text colour and connect-wallet background
                    // with the logged-out state, but binds a different click action.
                    fragment.getBinding().statusButton.setText(fragment.getString(R.string._enable_trading));
                    fragment.getBinding().statusButton.setTextColor(fragment.requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_inverse));
                    fragment.getBinding().statusButton.setBackgroundResource(com.velnenor.android.uikit.R.drawable.bg_trade_connect_wallet_btn);
                    fragment.getBinding().statusButton.setEnabled(true);
                    ClickBinder.bind(fragment.getBinding().statusButton, new androidx.compose.foundation.gestures.k_2(20));
                } else if (status instanceof TradingStatus.TradingSuspended) {
                    fragment.getBinding().statusButton.setText(fragment.getString(com.landaza.finance.R.string.finance_trading_suspended));
                    fragment.getBinding().statusButton.setTextColor(fragment.requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_disabled));
                    fragment.getBinding().statusButton.setBackgroundResource(com.landaza.shield.R.drawable.bg_shield_button_disabled_20dp);
                    // TradingSuspended is the only status that disables the button, so its click
                    // action never fires.
                    fragment.getBinding().statusButton.setEnabled(false);
                    ClickBinder.bind(fragment.getBinding().statusButton, new z1_2(25));
                } else if (status instanceof TradingStatus.ReduceOnly) {
                    fragment.getBinding().statusButton.setText(fragment.getString(R.string.shield_reduce_only));
                    fragment.getBinding().statusButton.setTextColor(fragment.requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_disabled));
                    fragment.getBinding().statusButton.setBackgroundResource(com.landaza.shield.R.drawable.bg_shield_button_disabled_20dp);
                    // Enabled despite the disabled colours, so a tap reaches
                    // ShieldLeverageCallback type 2, which shows ShieldReduceOnlyDialog.
                    fragment.getBinding().statusButton.setEnabled(true);
                    ClickBinder.bind(fragment.getBinding().statusButton, new ShieldLeverageCallback(fragment, 2));
                } else if (status instanceof TradingStatus.OffHours) {
                    fragment.getBinding().statusButton.setText(fragment.getString(com.landaza.futures.common.R.string.futures_symbol_header_stock_off));
                    fragment.getBinding().statusButton.setTextColor(fragment.requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_disabled));
                    fragment.getBinding().statusButton.setBackgroundResource(com.landaza.shield.R.drawable.bg_shield_button_disabled_20dp);
                    // Also enabled with disabled colours, so a tap reaches ShieldOffHoursCallback
                    // type 2, which shows ShieldOffHoursDialog.
                    fragment.getBinding().statusButton.setEnabled(true);
                    ClickBinder.bind(fragment.getBinding().statusButton, new ShieldOffHoursCallback(fragment, 2));
                } else if (!isActiveTrading) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String price = (String) o;
                String hint = u0_2.m("subscribeUIState shortEstLiqPrice: ", price);
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", hint);
                }
                String priceToDisplay;
                // A price that parses to zero or below shows "--", so "0" displays as "--". A
                // positive price is formatted with the fragment's price precision.
                if (ViewExt.parseBigDecimal(price).compareTo(BigDecimal.ZERO) > 0) {
                    priceToDisplay = FormatUtils.formatGroupedDigits(price, fragment.getPricePrecision(), Boolean.FALSE);
                } else {
                    priceToDisplay = "--";
                }
                fragment.getBinding().shortLiqPriceText.setText(priceToDisplay);
                String displayHint = "subscribeUIState shortEstLiqPriceToDisplay: " + priceToDisplay;
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", displayHint);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only a non-null pair is forwarded; when the trade-info pair is null, the
                // place-order view model keeps its current pair.
                ShieldMarketPair pair = fragment.getTradeInfoViewModel().getMarketPair();
                if (pair != null) {
                    fragment.getViewModel().updateMarketPair(pair);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
