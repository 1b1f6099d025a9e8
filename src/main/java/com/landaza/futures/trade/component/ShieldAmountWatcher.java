/*
 * Reacts to finished edits of an order amount. For the order-form component, it resets the inputs,
 * updates the max notional and asks for a recalculation. For the shield order, it keeps the margin
 * amount between zero and the withdrawable maximum and derives the percentage of that maximum. It
 * then mirrors the percentage in the label and slider before storing the amount in the view model.
 * The before-change and on-change callbacks do nothing in either mode.
 */
package com.landaza.futures.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.velnenor.android.uikit.slider.KitSlider;
import com.landaza.base.ext.ViewExt;
import com.landaza.shield.trade.ShieldPlaceOrderFragment;
import com.landaza.util.PercentScale;
import com.landaza.util.ext.BigDecimalExt;

import app.format.NumberParser;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.text.StringsKt;
import kotlin.text.r_2;

/**
 * One watcher serves two modes. Mode 0 drives a UmTradePlaceOrderComponent. Any other mode drives the amount
 * input of a shield order fragment.
 */
public final class ShieldAmountWatcher implements TextWatcher {

    public final int mode;
    public final Object target;

    private final void onRangeUpdated(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSelectionShifted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCursorMoved(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onDigitsChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    public ShieldAmountWatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                UmTradePlaceOrderComponent tradeContext = (UmTradePlaceOrderComponent) this.target;
                tradeContext.resetInputs();
                tradeContext.updateMaxNotional();
                tradeContext.requestFormRecalculate();
                break;
            default:
                ShieldPlaceOrderFragment shieldPlaceOrderFragment = (ShieldPlaceOrderFragment) this.target;
                if (editable != null) {
                    String input = editable.toString();
                    if (input != null) {
                        float progress = 0.0f;
                        BigDecimal bigDecimal = null;
                        // A negative amount clears the input, shows 0% with the slider at 0 and
                        // stores "0", then stops before any percentage is computed.
                        if (NumberParser.parseDouble(input) < 0.0d) {
                            shieldPlaceOrderFragment.getBinding().marginInput.setTextInternal("", false);
                            shieldPlaceOrderFragment.getBinding().seekPercentText.setText("0%");
                            shieldPlaceOrderFragment.getBinding().marginSeekBar.setProgress(0.0f);
                            shieldPlaceOrderFragment.getViewModel().getMarginAmount().setValue("0");
                            return;
                        }
                        // The percentage is 100 times the amount divided by the withdrawable
                        // maximum, rounded half-even at the dividend's scale; for example, 50 of
                        // 200 gives 25. A maximum of zero or below skips the division, which would
                        // otherwise throw, and the percentage falls back to 100.
                        if (NumberParser.parseDouble(shieldPlaceOrderFragment.getViewModel().getWithdrawMax().getValue()) > 0.0d) {
                            bigDecimal = PercentScale.HUNDRED.multiply(ViewExt.parseBigDecimal(input)).divide(ViewExt.parseBigDecimal(shieldPlaceOrderFragment.getViewModel().getWithdrawMax().getValue()), RoundingMode.HALF_EVEN);
                        }
                        if (bigDecimal == null) {
                            bigDecimal = PercentScale.HUNDRED;
                        }
                        // An amount above the maximum is replaced by the maximum in both the field
                        // and the stored value, and the percentage is forced to 100.
                        if (NumberParser.parseDouble(input) > NumberParser.parseDouble(shieldPlaceOrderFragment.getViewModel().getWithdrawMax().getValue())) {
                            shieldPlaceOrderFragment.getBinding().marginInput.setTextInternal(shieldPlaceOrderFragment.getViewModel().getWithdrawMax().getValue(), false);
                            input = shieldPlaceOrderFragment.getViewModel().getWithdrawMax().getValue();
                            bigDecimal = PercentScale.HUNDRED;
                        }
                        shieldPlaceOrderFragment.getBinding().seekPercentText.setText(BigDecimalExt.formatDecimal(0, bigDecimal, false) + "%");
                        KitSlider slider = shieldPlaceOrderFragment.getBinding().marginSeekBar;
                        String percent = BigDecimalExt.formatDecimal(0, bigDecimal, false);
                        // The slider reads the same formatted text as the label; text that is
                        // blank, a lone separator or not a number leaves the slider at 0.
                        if (percent != null && !StringsKt.isBlank(percent) && !percent.equals(".") && !percent.equals(",")) {
                            // accept a comma as decimal separator
                            Float parsed = StringsKt.toFloatOrNull(StringsKt.contains(percent, ",", false) ? r_2.s(percent, ",", ".") : percent);
                            if (parsed != null) {
                                progress = parsed;
                            }
                        }
                        slider.setProgress(progress);
                        // The stored margin is the typed text or, after clamping, the maximum's
                        // text, never the percentage.
                        shieldPlaceOrderFragment.getViewModel().getMarginAmount().setValue(input);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i4 = this.mode;
    }
}
