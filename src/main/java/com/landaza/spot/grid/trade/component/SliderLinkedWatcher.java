/*
 * Watches the quote-amount field of the order form. Each change passes through the input field's
 * decimal limiting. Each finished edit first moves the form's amount slider to match the typed
 * text, measured against the trade state's quoteAvailable value, and then runs the component's
 * validateQuoteAmount with the error field. The slider is synced before validation runs, so the
 * slider follows the text whatever the validation result is.
 */
package com.landaza.spot.grid.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.velnenor.android.uikit.slider.KitSlider;
import com.landaza.spot.framework.widget.TwoHintsEditText;

import spot.binding.OrderFormBinding;
import spot.binding.SlideEditBinding;

public final class SliderLinkedWatcher implements TextWatcher {
    public final WeldaNiaPlaceOrderComponent component;
    public final TwoHintsEditText errorField;
    public final TwoHintsEditText inputField;

    public SliderLinkedWatcher(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, TwoHintsEditText twoHintsEditText, TwoHintsEditText twoHintsEditText2) {
        this.component = weldaNiaPlaceOrderComponent;
        this.errorField = twoHintsEditText;
        this.inputField = twoHintsEditText2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        KitSlider kitSlider;
        SlideEditBinding slideEditBinding;
        String str;
        // A null Editable becomes "", so syncSlider and validateQuoteAmount never receive null
        // text.
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            str = "";
        } else {
            str = obj;
        }
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        OrderFormBinding orderFormBinding = weldaNiaPlaceOrderComponent.binding;
        // Either the form binding or its slideEdit section may be null. In both cases syncSlider
        // is still called, with a null slider, and validation still runs.
        if (orderFormBinding == null || (slideEditBinding = orderFormBinding.slideEdit) == null) {
            kitSlider = null;
        } else {
            kitSlider = slideEditBinding.amountSlider;
        }
        // Keep the slider in step with the typed amount
        WeldaNiaPlaceOrderComponent.syncSlider(weldaNiaPlaceOrderComponent, kitSlider, str, weldaNiaPlaceOrderComponent.getTradeState().quoteAvailable);
        weldaNiaPlaceOrderComponent.validateQuoteAmount(this.errorField, str);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.inputField.limitDecimalInput(charSequence);
    }
}
