/*
 * Text watcher that acts after edits, in two modes that use the fragment and view binding given at
 * construction. Mode 0 serves the close-profit fragment with a limit-order trigger binding. For a
 * market order outside amount mode it refreshes the totals and content. It then re-checks the
 * input using the trigger field's focus, and while that field has focus it writes a hint into the
 * percent-PnL field. Other modes serve the partial TP/SL fragment with its settings binding and
 * refresh its stop-loss values.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.binding.LimitOrderTriggerBinding;
import app.ui.binding.TpslSettingsBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.futures.common.TPSLOrderType;
import com.landaza.futures.common.TpslInputType;

import kotlin.NoWhenBranchMatchedException;

public final class TpSlTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Cast to LimitOrderTriggerBinding in mode 0 and to TpslSettingsBinding otherwise. A mismatch
     * throws ClassCastException on the first edit.
     */
    public final androidx.viewbinding.ViewBinding binding;
    public final BaseAppFragment fragment;

    public TpSlTextWatcher(BaseAppFragment fragment, androidx.viewbinding.ViewBinding viewBinding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = viewBinding;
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
            case 0: {
                LimitOrderTriggerBinding limitOrderTriggerBinding = (LimitOrderTriggerBinding) this.binding;
                FutureCloseProfitFragment futureCloseProfitFragment = (FutureCloseProfitFragment) this.fragment;
                // This refresh runs only for a market order outside amount mode, whereas
                // TpSlInputWatcher runs the same refresh for a limit order.
                if (futureCloseProfitFragment.getOrderType() == TPSLOrderType.Market && !futureCloseProfitFragment.isAmountMode()) {
                    futureCloseProfitFragment.updateTotalText(limitOrderTriggerBinding);
                    futureCloseProfitFragment.bindContent(limitOrderTriggerBinding);
                }
                // checkInput receives true only while the trigger price field has focus.
                futureCloseProfitFragment.checkInput(limitOrderTriggerBinding.triggerPriceEdit.isFocused());
                if (limitOrderTriggerBinding.triggerPriceEdit.isFocused()) {
                    String priceHint;
                    TpslInputType tpslInputType = futureCloseProfitFragment.inputType;
                    // PNL takes the price hint and ROI takes the PnL hint. Other types throw
                    // NoWhenBranchMatchedException, and a null hint becomes empty.
                    switch (tpslInputType) {
                        case PNL: {
                            priceHint = futureCloseProfitFragment.getPriceHint();
                            if (priceHint == null) {
                                priceHint = "";
                            }
                            break;
                        }
                        case ROI: {
                            priceHint = futureCloseProfitFragment.getPnlHint();
                            if (priceHint == null) {
                                priceHint = "";
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Exactly "0" is shown as an empty percent field, while "0.00" would pass
                    // through unchanged.
                    if (priceHint.equals("0")) {
                        priceHint = "";
                    }
                    limitOrderTriggerBinding.triggerPercentPnlEdit.setText(priceHint);
                }
                return;
            }
            default: {
                TpslSettingsBinding tpslSettingsBinding = (TpslSettingsBinding) this.binding;
                FuturePartialTpSlFragment futurePartialTpSlFragment = (FuturePartialTpSlFragment) this.fragment;
                // The summary is refreshed only for a limit stop-loss while not loading.
                // refreshSlValues(false) still runs on every edit.
                if (futurePartialTpSlFragment.slOrderType == TPSLOrderType.Limit && !futurePartialTpSlFragment.isLoading()) {
                    futurePartialTpSlFragment.updatePositionSummary(tpslSettingsBinding);
                    futurePartialTpSlFragment.updateApplyButtonState(tpslSettingsBinding);
                }
                futurePartialTpSlFragment.refreshSlValues(false);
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
