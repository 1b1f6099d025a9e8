/*
 * Text watcher shared by two screens, with kind choosing which one. Kind 0 casts target to
 * UmTradePlaceOrderComponent and reacts in onTextChanged, and any other kind casts it to
 * ShieldPositionTpSlDialogFragment and reacts in afterTextChanged. Each callback does nothing for
 * the other kind, and beforeTextChanged does nothing for either.
 */
package com.landaza.futures.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.NumberParser;
import app.keyboard.MinValueTipsPopup;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment;

public final class SymbolTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * The runtime type of target must match kind, since each path casts it without a check.
     */
    public final Object target;

    public SymbolTextWatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ShieldPositionTpSlDialogFragment shieldPositionTpSlDialogFragment = (ShieldPositionTpSlDialogFragment) this.target;
                // Null or whitespace-only input sets the view model's priceText to an empty
                // string.
                if (editable != null && !kotlin.text.StringsKt.isBlank(editable.toString())) {
                    String obj = kotlin.text.StringsKt.trim(editable.toString()).toString();
                    // When negatives are allowed and the trimmed text parses above zero, the field
                    // is rewritten as the text prefixed with "-", and priceText is not set on this
                    // pass. Example: "5" becomes "-5", while "0" or "-5" skip this branch and are
                    // stored as typed.
                    if (shieldPositionTpSlDialogFragment.allowNegative && NumberParser.parseDouble(obj) > 0.0) {
                        String negative = androidx.compose.animation.core.u0_2.m("-", obj);
                        TextInputField priceField = shieldPositionTpSlDialogFragment.getBinding().getPriceInput();
                        priceField.setTextInternal(negative, false);
                        return;
                    }
                    shieldPositionTpSlDialogFragment.getViewModel().priceText = obj;
                    return;
                }
                shieldPositionTpSlDialogFragment.getViewModel().priceText = "";
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int i4 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                UmTradePlaceOrderComponent umTradePlaceOrderComponent = (UmTradePlaceOrderComponent) this.target;
                // Trailing stop market orders hide the keyboard on each edit, but only while the
                // trade form exists.
                if (umTradePlaceOrderComponent.getOrderViewModel().orderType == FutureOrderType.TRAILING_STOP_MARKET && umTradePlaceOrderComponent.tradeForm != null) {
                    umTradePlaceOrderComponent.tradeForm.hideKeyboard();
                }
                // Both stop market order types refresh the popup's description with the current
                // getMinQtyTips text, if the popup exists.
                if (umTradePlaceOrderComponent.getOrderViewModel().orderType == FutureOrderType.STOP_MARKET || umTradePlaceOrderComponent.getOrderViewModel().orderType == FutureOrderType.TRAILING_STOP_MARKET) {
                    MinValueTipsPopup minValueTipsPopup = umTradePlaceOrderComponent.minValueTips;
                    if (minValueTipsPopup != null) {
                        String stopPriceText = umTradePlaceOrderComponent.getMinQtyTips();
                        minValueTipsPopup.binding.descriptionText.setText(stopPriceText);
                    }
                }
                // Stop limit orders fill the default price only while triggerEnabled is set.
                if (umTradePlaceOrderComponent.getOrderViewModel().orderType == FutureOrderType.STOP_LIMIT && umTradePlaceOrderComponent.getOrderViewModel().triggerEnabled) {
                    umTradePlaceOrderComponent.fillDefaultPrice();
                }
                // Every edit, whatever the order type, ends with a form recalculation.
                umTradePlaceOrderComponent.requestFormRecalculate();
                return;
            default:
                return;
        }
    }
}
