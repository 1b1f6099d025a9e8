/*
 * Action on the partial TP/SL fragment whose behaviour depends on the mode. Mode 0 switches the
 * take-profit input type between ROI and PNL, refreshes the take-profit input UI and returns Unit.
 * Any other mode builds a decimal input watcher for the take-profit price edit text using the
 * fragment's tick size. It returns null if the binding, field or edit text is missing.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.TpslSettingsBinding;

import android.widget.EditText;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TpslInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.selector.DecimalInputWatcher;

public final class TpSlFirstTypeToggle implements Function0 {
    public final int mode;
    public final FuturePartialTpSlFragment fragment;

    public TpSlFirstTypeToggle(FuturePartialTpSlFragment futurePartialTpSlFragment, int mode) {
        this.mode = mode;
        this.fragment = futurePartialTpSlFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FuturePartialTpSlFragment futurePartialTpSlFragment = this.fragment;
                TpslInputType tpslInputType = futurePartialTpSlFragment.tpInputType;
                // Example: ROI becomes PNL, and PNL or any other type becomes ROI. The new type
                // therefore always differs from the old one, so the refresh below runs on every
                // call.
                TpslInputType tpslInputType2 = TpslInputType.ROI;
                if (tpslInputType == tpslInputType2) {
                    tpslInputType2 = TpslInputType.PNL;
                }
                if (tpslInputType != tpslInputType2) {
                    futurePartialTpSlFragment.tpInputType = tpslInputType2;
                    futurePartialTpSlFragment.updateTpInputUi();
                }
                break;
            default:
                TpslSettingsBinding tpslSettingsBinding = this.fragment.binding;
                if (tpslSettingsBinding != null) {
                    TextInputField textInputField = tpslSettingsBinding.takeProfitPriceInput;
                    if (textInputField != null) {
                        EditText editText = textInputField.getEditText();
                        if (editText != null) {
                            // The return value differs by mode: this branch gives a watcher or
                            // null, while mode 0 gives Unit.
                            return new DecimalInputWatcher(editText, this.fragment.tickSize);
                        }
                    }
                }
                return null;
        }
        return Unit.INSTANCE;
    }
}
