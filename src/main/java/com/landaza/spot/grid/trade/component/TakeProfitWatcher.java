/*
 * Validates the take-profit field after each edit and records the outcome in the component's
 * interceptedType. That field starts as Passed and is replaced by a failure type, with an error
 * shown on the error field, when a check fails. Checks run only when the user is logged in and an
 * upper price is set, and a blank take profit passes. The value must exceed the upper price. It
 * must also exceed the trigger price when one is entered, or otherwise the trade state's close
 * price. Finally it must not exceed the symbol's maximum price. Keystrokes are capped by the input
 * field's decimal limiting.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.base.manager.LoginManager;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType;

import app.format.NumberParser;
import app.version.SpotSymbolInfo;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class TakeProfitWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText errorField;
    public final TwoHintsEditText inputField;

    public TakeProfitWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.errorField = twoHintsEditText;
        this.inputField = twoHintsEditText2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            obj = "";
        }
        // The previous error is hidden and the state reset to Passed before any check. As a
        // result, a logged-out user, a blank upper price or a blank entry all leave the field
        // clear and passing.
        TwoHintsEditText twoHintsEditText = this.errorField;
        if (twoHintsEditText != null) {
            twoHintsEditText.hideError();
        }
        WeldaNiaPlaceOrderInterceptedType weldaNiaPlaceOrderInterceptedType = WeldaNiaPlaceOrderInterceptedType.Passed;
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        weldaNiaPlaceOrderComponent.interceptedType = weldaNiaPlaceOrderInterceptedType;
        if (!LoginManager.isLoggedOut()) {
            String upperPrice = weldaNiaPlaceOrderComponent.getUpperPrice();
            if (!StringsKt.isBlank(upperPrice)) {
                if (StringsKt.isBlank(obj)) {
                    weldaNiaPlaceOrderComponent.interceptedType = weldaNiaPlaceOrderInterceptedType;
                    return;
                }
                String triggerPrice = weldaNiaPlaceOrderComponent.getTriggerPrice();
                if (StringsKt.isBlank(triggerPrice)) {
                    // Without a trigger price the take profit must lie above the latest price
                    String latestPrice = weldaNiaPlaceOrderComponent.getTradeState().getClosePrice();
                    BigDecimal parseBigDecimal = NumberParser.parseBigDecimal(obj);
                    // Both comparisons are strict. A take profit of 100 with an upper price of 100
                    // fails, and so does 105 against a close of 110. A take profit of 105 with
                    // upper 100 and close 102 passes and moves on to the maximum-price check.
                    if (parseBigDecimal.compareTo(NumberParser.parseBigDecimal(upperPrice)) <= 0 || parseBigDecimal.compareTo(NumberParser.parseBigDecimal(latestPrice)) <= 0) {
                        weldaNiaPlaceOrderComponent.interceptedType = WeldaNiaPlaceOrderInterceptedType.TAKE_PROFIT_LESS_THAN_CLOSE;
                        String string = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_take_profit_less_than_latest_error);
                        if (twoHintsEditText != null) {
                            twoHintsEditText.showError(string);
                            return;
                        }
                        return;
                    }
                } else {
                    BigDecimal parseBigDecimal2 = NumberParser.parseBigDecimal(obj);
                    // Once a trigger price is entered, the close price is no longer consulted. For
                    // example, upper 100, trigger 120 and take profit 115 fails, because 115 is
                    // not above 120.
                    if (parseBigDecimal2.compareTo(NumberParser.parseBigDecimal(upperPrice)) <= 0 || parseBigDecimal2.compareTo(NumberParser.parseBigDecimal(triggerPrice)) <= 0) {
                        weldaNiaPlaceOrderComponent.interceptedType = WeldaNiaPlaceOrderInterceptedType.TAKE_PROFIT_LESS_THAN_TRIGGER;
                        String string2 = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_take_profit_less_than_upper_error);
                        if (twoHintsEditText != null) {
                            twoHintsEditText.showError(string2);
                        }
                        return;
                    }
                }
                // Without symbol info, the maximum falls back to the string "0".
                SpotSymbolInfo spotSymbolInfo = weldaNiaPlaceOrderComponent.getTradeState().symbolInfo;
                if (spotSymbolInfo != null) {
                    str = spotSymbolInfo.getMaxPrice();
                } else {
                    str = "0";
                }
                // The maximum itself is allowed. With a maximum of 1000, a take profit of 1000
                // passes, while 1000.5 is flagged and the maximum is inserted into the error
                // message.
                if (NumberParser.parseBigDecimal(obj).compareTo(NumberParser.parseBigDecimal(str)) <= 0) {
                    weldaNiaPlaceOrderComponent.interceptedType = weldaNiaPlaceOrderInterceptedType;
                    return;
                }
                weldaNiaPlaceOrderComponent.interceptedType = WeldaNiaPlaceOrderInterceptedType.TAKE_PROFIT_GREATER_THAN_MAX;
                String string3 = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.spot.R.string.spot_grid_take_profit_more_than_max_error, str);
                if (twoHintsEditText != null) {
                    twoHintsEditText.showError(string3);
                    return;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.inputField.limitDecimalInput(charSequence);
    }
}
