/*
 * Watches a grid price input and updates the order form after each edit. During a change, it
 * limits decimal input on upperInput and signals the component when the field becomes empty. Once
 * the change is done, it hands the text to the component, refreshes validation and reports a price
 * change, in that order.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.spot.framework.widget.TwoHintsEditText;

public final class WeldaNiaUpperLimitWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText lowerInput;
    public final TwoHintsEditText upperInput;

    public WeldaNiaUpperLimitWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.lowerInput = twoHintsEditText;
        this.upperInput = twoHintsEditText2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str;
        if (editable != null) {
            str = editable.toString();
        } else {
            str = null;
        }
        // A null Editable, or null text from it, is passed on as an empty string.
        if (str == null) {
            str = "";
        }
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        weldaNiaPlaceOrderComponent.applyLowerPrice(this.lowerInput, str);
        // Validation is refreshed after the text is applied and before onPriceChanged runs.
        WeldaNiaPlaceOrderComponent.refreshValidation(weldaNiaPlaceOrderComponent, 30);
        weldaNiaPlaceOrderComponent.onPriceChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.upperInput.limitDecimalInput(charSequence);
        // A null sequence and an empty sequence both count as cleared, and onPriceCleared runs on
        // either.
        if (charSequence == null || charSequence.length() == 0) {
            this.component.onPriceCleared();
        }
    }
}
