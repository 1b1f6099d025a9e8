/*
 * Text watcher with two separate behaviours chosen by the mode. Mode 0 drives the take-profit side
 * of the partial TP/SL fragment after each edit. For a market take-profit while not loading, it
 * refreshes the summary and the apply button. It then recomputes the take-profit estimate from the
 * size and price text, and while the take-profit price field has focus it rewrites the percent
 * field. Other modes act while the text changes: for an edit dialog they replace commas with dots
 * and cut the decimals to the dialog's tick size.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.TpslSettingsBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.TPSLOrderType;
import com.landaza.spot.grid.running.WeldaNiaEditDialog;

import kotlin.NoWhenBranchMatchedException;

/**
 * Mode 0 takes a FuturePartialTpSlFragment with a TpslSettingsBinding and acts only after text
 * changes. Any other mode takes a WeldaNiaEditDialog with an EditText and acts only while text
 * changes.
 */
public final class TpSlFieldWatcher implements TextWatcher {
    public final int mode;
    public final Fragment fragment;
    /**
     * A TpslSettingsBinding in mode 0 and an EditText otherwise, cast on each callback.
     */
    public final Object target;

    public TpSlFieldWatcher(Fragment fragment, Object obj, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.target = obj;
    }

    // No-op text callbacks of the individual watcher modes.
    private void afterTextChangedForGrid(Editable editable) {
    }

    private void beforeTextChangedForPartial(int start, int count, int after, CharSequence text) {
    }

    private void onTextChangedForPartial(int start, int count, int after, CharSequence text) {
    }

    private void beforeTextChangedForGrid(int start, int count, int after, CharSequence text) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                TpslSettingsBinding tpslSettingsBinding = (TpslSettingsBinding) this.target;
                FuturePartialTpSlFragment futurePartialTpSlFragment = (FuturePartialTpSlFragment) this.fragment;
                if (futurePartialTpSlFragment.tpOrderType == TPSLOrderType.Market && !futurePartialTpSlFragment.isLoading()) {
                    futurePartialTpSlFragment.updatePositionSummary(tpslSettingsBinding);
                    futurePartialTpSlFragment.updateApplyButtonState(tpslSettingsBinding);
                }
                TextInputField textInputField = tpslSettingsBinding.takeProfitPriceInput;
                TextInputField textInputField2 = tpslSettingsBinding.takeProfitPercentPnlInput;
                textInputField.getEditText().isFocused();
                TpslSettingsBinding currentBinding = futurePartialTpSlFragment.binding;
                // The size text comes from the fragment's current binding, not the one held here.
                // When that binding is null, String.valueOf receives null and passes the text
                // "null".
                futurePartialTpSlFragment.updateTpEstimate(String.valueOf(currentBinding != null ? currentBinding.sizeInput.getText() : null), futurePartialTpSlFragment.getTpPriceText());
                if (textInputField.getEditText().isFocused()) {
                    // Non-numeric input blanks the percent field and stops.
                    if (futurePartialTpSlFragment.isNotNumber(editable)) {
                        textInputField2.setTextInternal("", false);
                        return;
                    }
                    String slTrigger;
                    // PNL takes the take-profit price and ROI takes the stop-loss trigger. Other
                    // types throw, and null or exactly "0" becomes empty.
                    switch (futurePartialTpSlFragment.tpInputType) {
                        case PNL:
                            slTrigger = futurePartialTpSlFragment.getTpPrice();
                            if (slTrigger == null) {
                                slTrigger = "";
                            }
                            break;
                        case ROI:
                            slTrigger = futurePartialTpSlFragment.getSlTrigger();
                            if (slTrigger == null) {
                                slTrigger = "";
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (slTrigger.equals("0")) {
                        slTrigger = "";
                    }
                    textInputField2.setTextInternal(slTrigger, false);
                    return;
                }
                return;
            default:
                // Other modes do nothing after a change; their work happens in onTextChanged.
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                break;
            default:
                EditText editText = (EditText) this.target;
                WeldaNiaEditDialog weldaNiaEditDialog = (WeldaNiaEditDialog) this.fragment;
                // Normalises the decimal separator and limits the number of decimal places.
                try {
                    String text = s == null ? "" : s.toString();
                    // Example: "1,5" becomes "1.5" at this step. The new text reaches the field
                    // only if one of the branches below writes it.
                    if (kotlin.text.StringsKt.contains(text, ",", false)) {
                        text = kotlin.text.r_2.s(text, ",", ".");
                    }
                    if (kotlin.text.StringsKt.contains(text, ".", false)) {
                        // With a tick size of 0, every dot is removed. For example, "12.3" is
                        // written back as "123".
                        if (weldaNiaEditDialog.mTickSize == 0) {
                            ViewExt.setTextOrZero(editText, kotlin.text.r_2.s(text, ".", ""));
                        } else {
                            // Example with tick size 2 and dotIndex 1: "1.2345" has 6 - 1 - 1 = 4
                            // digits after the dot. That is more than 2, so the text is cut to its
                            // first 1 + 2 + 1 = 4 characters, giving "1.23".
                            int dotIndex = kotlin.text.s_2.D(text, ".", 0, false, 6);
                            if (text.length() - 1 - dotIndex > weldaNiaEditDialog.mTickSize) {
                                ViewExt.setTextOrZero(editText, text.subSequence(0, dotIndex + weldaNiaEditDialog.mTickSize + 1).toString());
                            } else if (kotlin.text.StringsKt.startsWith(text, ".", false)) {
                                ViewExt.setTextOrZero(editText, kotlin.text.r_2.s(text, ".", "0."));
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
        }
    }
}
