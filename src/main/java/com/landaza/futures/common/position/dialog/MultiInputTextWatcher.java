/*
 * Keeps related order inputs in step as the user types, in one of three modes. Mode 0 acts while
 * the percent-PnL trigger field has focus: it fills the trigger price and price fields from a
 * fragment hint chosen by the input type. Mode 1 works the same way for the stop-loss side: while
 * the stop-loss percent field has focus, it clears or fills the stop-loss price and limit price
 * fields. In other modes each edit goes to the placement component, which refreshes its views and
 * validates, and an emptied field clears the component's input error.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.LimitOrderTriggerBinding;
import app.ui.binding.TpslSettingsBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TpslInputType;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent;

import kotlin.NoWhenBranchMatchedException;

/**
 * Three modes. Mode 0 takes a LimitOrderTriggerBinding with a FutureCloseProfitFragment. Mode 1
 * takes a TpslSettingsBinding with a FuturePartialTpSlFragment. Any other mode takes a
 * WeldaNiaPlaceOrderComponent with a TwoHintsEditText. In every mode the binding or component
 * comes first.
 */
public final class MultiInputTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged and onTextChanged. The class comment says which
     * objects each mode expects.
     */
    public final int mode;
    /**
     * Holds the binding or the component. It is cast per mode, so a wrong type throws
     * ClassCastException on the first text change.
     */
    public final Object first;
    public final Object second;

    public MultiInputTextWatcher(int mode, Object obj, Object obj2) {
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

    private void beforeTextChangedForGrid(int start, int count, int after, CharSequence text) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TwoHintsEditText twoHintsEditText;
        String amountHint;
        switch (this.mode) {
            case 0:
                LimitOrderTriggerBinding limitOrderTriggerBinding = (LimitOrderTriggerBinding) this.first;
                FutureCloseProfitFragment futureCloseProfitFragment = (FutureCloseProfitFragment) this.second;
                // Nothing is copied while the percent field lacks focus, so text written into it
                // by code does not rewrite the price fields.
                if (limitOrderTriggerBinding.triggerPercentPnlEdit.isFocused()) {
                    String triggerHint;
                    TpslInputType inputType = futureCloseProfitFragment.inputType;
                    // PNL takes the amount hint and ROI takes the trigger hint. Any other input
                    // type throws NoWhenBranchMatchedException, and a null hint becomes empty.
                    switch (inputType) {
                        case PNL: {
                            triggerHint = futureCloseProfitFragment.getAmountHint();
                            if (triggerHint == null) {
                                triggerHint = "";
                            }
                            break;
                        }
                        case ROI: {
                            triggerHint = futureCloseProfitFragment.getTriggerHint();
                            if (triggerHint == null) {
                                triggerHint = "";
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Exactly "0" is shown as an empty field, as is a null hint. Other zero forms
                    // such as "0.0" pass through unchanged. Both fields receive the same string.
                    if (triggerHint.equals("0")) {
                        triggerHint = "";
                    }
                    limitOrderTriggerBinding.triggerPriceEdit.setText(triggerHint);
                    limitOrderTriggerBinding.priceEdit.setText(triggerHint);
                }
                return;
            case 1:
                TpslSettingsBinding tpslSettingsBinding = (TpslSettingsBinding) this.first;
                FuturePartialTpSlFragment futurePartialTpSlFragment = (FuturePartialTpSlFragment) this.second;
                TextInputField textInputField = tpslSettingsBinding.stopLossPercentPnlInput;
                FutureUmOrderBBOEditText futureUmOrderBBOEditText = tpslSettingsBinding.stopLossLimitPrice;
                TextInputField textInputField2 = tpslSettingsBinding.stopLossPriceInput;
                if (textInputField.getEditText().isFocused()) {
                    // Input the fragment judges non-numeric blanks both stop-loss price fields; no
                    // hint is read for it.
                    if (futurePartialTpSlFragment.isNotNumber(editable)) {
                        textInputField2.setTextInternal("", false);
                        futureUmOrderBBOEditText.setTextInternal("");
                    } else {
                        // The selection rule matches mode 0. PNL takes the stop-loss input hint
                        // and ROI takes the take-profit input hint. Other types throw, and null or
                        // exactly "0" becomes empty.
                        switch (futurePartialTpSlFragment.slInputType) {
                            case PNL:
                                amountHint = futurePartialTpSlFragment.getSlInputHint();
                                if (amountHint == null) {
                                    amountHint = "";
                                }
                                break;
                            case ROI:
                                amountHint = futurePartialTpSlFragment.getTpInputHint();
                                if (amountHint == null) {
                                    amountHint = "";
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (amountHint.equals("0")) {
                            amountHint = "";
                        }
                        textInputField2.setTextInternal(amountHint, false);
                        futureUmOrderBBOEditText.setTextInternal(amountHint);
                    }
                }
                break;
            default:
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = (WeldaNiaPlaceOrderComponent) this.first;
                // A null Editable is forwarded as an empty string, so the component never receives
                // null text.
                boolean hasText = editable != null;
                twoHintsEditText = (TwoHintsEditText) this.second;
                if (hasText) {
                    amountHint = editable.toString();
                } else {
                    amountHint = null;
                }

                weldaNiaPlaceOrderComponent.onInputChanged(twoHintsEditText, amountHint != null ? amountHint : "");
                // The component learns the new text first. Its views are then refreshed with the
                // flag value 27, and after that its inputs are validated.
                WeldaNiaPlaceOrderComponent.updateViews(weldaNiaPlaceOrderComponent, 27);
                weldaNiaPlaceOrderComponent.validateInputs();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
            // Modes 0 and 1 do nothing while text changes.
            case 1:
                break;
            default:
                // Only null or zero-length text clears the component's input error. Non-empty text
                // leaves any error as it is here.
                if (s == null || s.length() == 0) {
                    ((WeldaNiaPlaceOrderComponent) this.first).clearInputError();
                    break;
                }
        }
    }
}
