/*
 * Forwards edits of a price field to the owning order component. While text changes, the input
 * field caps its decimal input. Once an edit completes, the text goes to the component's
 * validatePriceInput together with the error field, which that method reports against.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.spot.framework.widget.TwoHintsEditText;

public final class DelegatedInputWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText errorField;
    public final TwoHintsEditText inputField;

    public DelegatedInputWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.errorField = twoHintsEditText;
        this.inputField = twoHintsEditText2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        String str2;
        if (editable != null) {
            str2 = editable.toString();
        } else {
            str2 = null;
        }
        // The Editable may be null, so validation always receives a non-null string. An empty or
        // missing field is validated as "" rather than skipped.
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        this.component.validatePriceInput(this.errorField, str);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.inputField.limitDecimalInput(charSequence);
    }
}
