/*
 * Text watcher that acts only after edits, in one of two modes. Mode 0 takes a close-profit
 * fragment first and a limit-order trigger binding second. For a limit order outside amount mode
 * it refreshes the total text and binds the content, and it re-checks the input every time. Other
 * modes take a TP/SL settings binding first and the partial fragment second. While the take-profit
 * percent field has focus, they clear or fill the take-profit price and limit price fields from a
 * value picked by the take-profit input type.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.LimitOrderTriggerBinding;
import app.ui.binding.TpslSettingsBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TPSLOrderType;

import kotlin.NoWhenBranchMatchedException;

public final class TpSlInputWatcher implements TextWatcher {
    public final int mode;
    /**
     * The argument order differs by mode: fragment then binding in mode 0, binding then fragment
     * otherwise. Swapping them throws ClassCastException on the first edit.
     */
    public final Object first;
    public final Object second;

    public TpSlInputWatcher(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    // No-op text callbacks of the individual watcher modes.
    private void beforeTextChangedForClose(int start, int count, int after, CharSequence text) {
    }

    private void onTextChangedForClose(int start, int count, int after, CharSequence text) {
    }

    private void beforeTextChangedForPartial(int start, int count, int after, CharSequence text) {
    }

    private void onTextChangedForPartial(int start, int count, int after, CharSequence text) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                LimitOrderTriggerBinding limitOrderTriggerBinding = (LimitOrderTriggerBinding) this.second;
                FutureCloseProfitFragment futureCloseProfitFragment = (FutureCloseProfitFragment) this.first;
                if (futureCloseProfitFragment.getOrderType() == TPSLOrderType.Limit && !futureCloseProfitFragment.isAmountMode()) {
                    futureCloseProfitFragment.updateTotalText(limitOrderTriggerBinding);
                    futureCloseProfitFragment.bindContent(limitOrderTriggerBinding);
                }

                // checkInput runs on every edit with false, whatever the order type.
                futureCloseProfitFragment.checkInput(false);
                break;
            default:
                FuturePartialTpSlFragment futurePartialTpSlFragment = (FuturePartialTpSlFragment) this.second;
                TpslSettingsBinding tpslSettingsBinding = (TpslSettingsBinding) this.first;
                TextInputField textInputField = tpslSettingsBinding.takeProfitPercentPnlInput;
                FutureUmOrderBBOEditText futureUmOrderBBOEditText = tpslSettingsBinding.takeProfitLimitPrice;
                TextInputField textInputField2 = tpslSettingsBinding.takeProfitPriceInput;
                // While the percent field lacks focus, edits leave both price fields untouched.
                if (textInputField.getEditText().isFocused()) {
                    // Non-numeric input blanks both take-profit price fields.
                    if (futurePartialTpSlFragment.isNotNumber(editable)) {
                        textInputField2.setTextInternal("", false);
                        futureUmOrderBBOEditText.setTextInternal("");
                    } else {
                        String slPrice;
                        // PNL takes the stop-loss price and ROI takes the take-profit trigger.
                        // Other types throw NoWhenBranchMatchedException, and null or exactly "0"
                        // becomes empty.
                        switch (futurePartialTpSlFragment.tpInputType) {
                            case PNL:
                                slPrice = futurePartialTpSlFragment.getSlPrice();
                                if (slPrice == null) {
                                    slPrice = "";
                                }
                                break;
                            case ROI:
                                slPrice = futurePartialTpSlFragment.getTpTrigger();
                                if (slPrice == null) {
                                    slPrice = "";
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (slPrice.equals("0")) {
                            slPrice = "";
                        }
                        // Both fields get the same string, so a value of "0" leaves both blank.
                        textInputField2.setTextInternal(slPrice, false);
                        futureUmOrderBBOEditText.setTextInternal(slPrice);
                    }
                }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
