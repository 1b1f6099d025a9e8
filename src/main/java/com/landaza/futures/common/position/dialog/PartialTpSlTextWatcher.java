/*
 * Watches a stop-loss input of the partial TP/SL fragment and acts after each edit. When the
 * stop-loss is a market order and nothing is loading, it refreshes the position summary and the
 * apply button. It always refreshes the stop-loss values. While the stop-loss price field has
 * focus, it also rewrites the stop-loss percent field from a fragment value chosen by the input
 * type.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.TpslSettingsBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TPSLOrderType;

import kotlin.NoWhenBranchMatchedException;

public final class PartialTpSlTextWatcher implements TextWatcher {
    public final FuturePartialTpSlFragment fragment;
    public final TpslSettingsBinding binding;

    public PartialTpSlTextWatcher(FuturePartialTpSlFragment futurePartialTpSlFragment, TpslSettingsBinding tpslSettingsBinding) {
        this.fragment = futurePartialTpSlFragment;
        this.binding = tpslSettingsBinding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str;
        if (this.fragment.slOrderType == TPSLOrderType.Market && !this.fragment.isLoading()) {
            FuturePartialTpSlFragment futurePartialTpSlFragment = this.fragment;
            futurePartialTpSlFragment.updatePositionSummary(this.binding);
            this.fragment.updateApplyButtonState(this.binding);
        }
        // The flag passed here is true only while the stop-loss price field has focus.
        this.fragment.refreshSlValues(this.binding.stopLossPriceInput.getEditText().isFocused());
        if (this.binding.stopLossPriceInput.getEditText().isFocused()) {
            FuturePartialTpSlFragment futurePartialTpSlFragment2 = this.fragment;
            TextInputField etStopLossTo = this.binding.stopLossPercentPnlInput;
            // Non-numeric input blanks the percent field and returns before any label is read.
            if (futurePartialTpSlFragment2.isNotNumber(s)) {
                etStopLossTo.setTextInternal("", false);
                return;
            }
            // PNL and ROI each take a different label from the fragment, and a null label becomes
            // empty. Any other type throws NoWhenBranchMatchedException.
            switch (this.fragment.slInputType) {
                case PNL:
                    String placeholder = this.fragment.getTpInputLabel();
                    str = placeholder == null ? "" : placeholder;
                    break;
                case ROI:
                    String slInputLabel = this.fragment.getSlInputLabel();
                    str = slInputLabel == null ? "" : slInputLabel;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A value of exactly "0" is shown as an empty field, while "0.0" would pass through.
            etStopLossTo.setTextInternal(str.equals("0") ? "" : str, false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
