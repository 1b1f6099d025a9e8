/*
 * Six-argument callback that submits a price and amount from a modify-order dialog to the futures
 * navigator's position-share flow. It strips commas from the amount and converts it to a
 * base-asset quantity when asset names the symbol's quote asset. Then, if the dialog still has an
 * activity and a navigator exists, it calls showPositionShare with a TradeResultCallback that
 * routes the outcome to the given success or error function.
 */
package com.landaza.marketdetail.kline.skyline;

import androidx.fragment.app.FragmentActivity;

import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog;

import decimal.DecimalMath2;

import functions.SixArgFunction;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.format.FormatUtils;
import app.format.NumberParser;
import com.landaza.util.ext.StringExt;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

public final class OrderPriceSubmitAction implements SixArgFunction {
    public final String asset;
    public final Symbol symbol;
    public final ModifyOrderPriceDialog orderDialog;

    public OrderPriceSubmitAction(String asset, Symbol symbol, ModifyOrderPriceDialog orderDialog) {
        this.asset = asset;
        this.symbol = symbol;
        this.orderDialog = orderDialog;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        String accountId = (String) o;
        String orderSide = (String) o2;
        String price = (String) o3;
        String quantity = (String) o4;
        Function0 success = (Function0) o5;
        Function1 error = (Function1) o6;
        Set<String> set = BaseSkylineFragment.ENGINE_IDS;
        quantity = StringExt.removeCommas(quantity);
        Symbol symbol = this.symbol;
        if (symbol != null) {
            String quoteAsset = this.asset;
            // Conversion applies only when asset equals the quote asset and not the base asset,
            // ignoring case. A null symbol skips it.
            if (!quoteAsset.equalsIgnoreCase(symbol.getBaseAsset()) && quoteAsset.equalsIgnoreCase(symbol.getQuoteAsset())) {
                double priceValue = NumberParser.parseDouble(price);
                // An amount given in the quote asset is converted to a base quantity at this price.
                if (!(priceValue <= 0.0)) {
                    // For example, amount 1000 at price 25000 becomes 1000 / 25000 = 0.04, divided
                    // with 16 as the scale argument and then formatted to the symbol's step size.
                    // A price of zero or below leaves the amount as entered and avoids dividing by
                    // zero.
                    quantity = FormatUtils.formatFixedDigits(DecimalMath2.divide(16, quantity, StringExt.removeCommas(price)), symbol.getStepSize(), Boolean.FALSE);
                }
            }
        }

        // If the dialog is no longer attached to an activity, the submission is dropped and
        // neither callback is called.
        FragmentActivity activity = this.orderDialog.getActivity();
        if (activity != null) {
            FutureTradeNavigator navigator = SessionProvider.getNavigator();
            if (navigator != null) {
                // accountId must parse as a decimal long. Otherwise Long.parseLong throws
                // NumberFormatException.
                FutureTradeNavigator.FutureTradeNavigatorDefaults.showPositionShare(navigator, activity, Long.parseLong(accountId), orderSide, price, quantity, new TradeResultCallback(success, error));
            }
        }

        return Unit.INSTANCE;
    }
}
