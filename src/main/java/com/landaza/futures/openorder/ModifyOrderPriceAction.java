/*
 * Starts a price modification for an open futures order from the values a dialog hands over. When
 * the account's name matches the symbol's quote asset and not its base asset, the entered amount
 * is first divided by the entered quantity to get a per-unit price. The method then logs a start
 * event and passes the order to the session's navigator along with a ModifyOrderResultCallback.
 * That callback carries the start time and the caller's success and failure functions, so the
 * outcome is tracked and reported once the navigator answers.
 */
package com.landaza.futures.openorder;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog;

import decimal.DecimalMath2;

import app.format.FormatUtils;
import app.format.NumberParser;

import functions.SixArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import app.analytics3.PerpTracker;
import app.analytics3.QtyChangeTrack;

/**
 * Each instance is built for one order row: the account or asset name, the symbol's exchange info
 * (may be null), the dialog that hosts the edit, and the order being edited.
 */
public final class ModifyOrderPriceAction implements SixArgFunction {
    public final String symbolName;
    public final Symbol symbol;
    public final ModifyOrderPriceDialog dialog;
    public final FutureHistoryOpenOrderItemBean orderItem;

    public ModifyOrderPriceAction(String symbolName, Symbol symbol, ModifyOrderPriceDialog modifyOrderPriceDialog, FutureHistoryOpenOrderItemBean futureHistoryOpenOrderItemBean) {
        this.symbolName = symbolName;
        this.symbol = symbol;
        this.dialog = modifyOrderPriceDialog;
        this.orderItem = futureHistoryOpenOrderItemBean;
    }

    @Override // functions.SixArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The six arguments arrive untyped and are cast in a fixed order: order id, symbol,
        // quantity, entered value, a no-argument success callback and a one-argument failure
        // callback.
        String orderId = (String) obj;
        String symbol = (String) obj2;
        String newQty = (String) obj3;
        String modifiedQty = (String) obj4;
        Function0 onSuccess = (Function0) obj5;
        Function1 onFailure = (Function1) obj6;
        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
        // By default the entered value is sent as a plain number string with no conversion.
        String modifiedPrice = FormatUtils.toPlainNumberString(modifiedQty);
        Symbol symbol2 = this.symbol;
        if (symbol2 != null) {
            String baseAsset = symbol2.getBaseAsset();
            String str = this.symbolName;
            // Conversion happens only when symbolName matches the quote asset, does not match the
            // base asset, and the quantity parses above zero, so a division by zero cannot occur.
            // For example, an entered value of "100" with quantity "4" becomes 100 / 4 = 25 at
            // scale 16, then goes through formatFixedDigits with the symbol's step size.
            if (!str.equalsIgnoreCase(baseAsset) && str.equalsIgnoreCase(symbol2.getQuoteAsset()) && !(NumberParser.parseDouble(newQty) <= 0.0d)) {
                modifiedPrice = FormatUtils.formatFixedDigits(DecimalMath2.divide(16, modifiedPrice, FormatUtils.toPlainNumberString(newQty)), symbol2.getStepSize(), Boolean.FALSE);
            }
        }
        // When the dialog is no longer attached to an activity, nothing is logged or sent, and
        // neither callback is ever invoked.
        FragmentActivity activity = this.dialog.getActivity();
        if (activity != null) {
            PerpTracker.INSTANCE.getClass();
            String origQty = this.orderItem.getOrigQty();
            // The start event records the order's original quantity next to the value that will be
            // submitted.
            AppEventTracker.logEvent("perp", "core_perp_modify_order_start", new QtyChangeTrack(symbol, origQty, modifiedPrice));
            // This monotonic timestamp travels into the callback, which reports success or failure
            // against it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            FutureTradeNavigator navigator = SessionProvider.getNavigator();
            // Without a navigator the start event has already been logged, but no request is made
            // and the callbacks never fire.
            if (navigator != null) {
                // orderId must be a decimal long string; Long.parseLong throws otherwise.
                FutureTradeNavigator.FutureTradeNavigatorDefaults.showPositionShare(navigator, activity, Long.parseLong(orderId), symbol, newQty, modifiedPrice, new ModifyOrderResultCallback(symbol, elapsedRealtime, onSuccess, onFailure));
            }
        }
        return Unit.INSTANCE;
    }
}
