/*
 * Handles edits to a base-amount field. Keystrokes are capped by the input field's decimal
 * limiting. Each finished edit syncs the component's baseSlider with the typed text, measured
 * against the trade state's baseAvailable value, and then runs validateBaseAmount with the error
 * field.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.spot.framework.widget.TwoHintsEditText;

public final class StopLossWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText errorField;
    public final TwoHintsEditText inputField;

    public StopLossWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.errorField = twoHintsEditText;
        this.inputField = twoHintsEditText2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str3;
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            str3 = "";
        } else {
            str3 = obj;
        }
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        // The slider comes straight from the component's baseSlider field rather than from the
        // form binding, so no binding lookup or null check happens here. As with the quote side,
        // slider sync runs before validation.
        WeldaNiaPlaceOrderComponent.syncSlider(weldaNiaPlaceOrderComponent, weldaNiaPlaceOrderComponent.baseSlider, str3, weldaNiaPlaceOrderComponent.getTradeState().baseAvailable);
        weldaNiaPlaceOrderComponent.validateBaseAmount(this.errorField, str3);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.inputField.limitDecimalInput(charSequence);
    }
}
