/*
 * Reacts to the margin switch. Checked shows the stop-loss/take-profit fields and sets isolated
 * mode in the view model. Unchecked hides those fields and clears both their inputs and the
 * view-model prices.
 */
package com.landaza.shield.trade;

import android.view.View;
import android.widget.CompoundButton;

public final class ShieldMarginSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ShieldPlaceOrderFragment fragment;

    public ShieldMarginSwitchListener(ShieldPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.getBinding().stopLossTakeProfitLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        fragment.getViewModel().isIsolatedMode().setValue(isChecked);
        // Clearing on uncheck keeps hidden stop-loss and take-profit values from staying in the
        // view model.
        if (!isChecked) {
            fragment.getBinding().stopLossInput.getEditText().setText("");
            fragment.getBinding().takeProfitInput.getEditText().setText("");
            fragment.getViewModel().getStopLossPrice().setValue("");
            fragment.getViewModel().getTakeProfitPrice().setValue("");
        }
        fragment.hideKeyboard();
    }
}
