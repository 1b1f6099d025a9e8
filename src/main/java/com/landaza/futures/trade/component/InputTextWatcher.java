/*
 * Routes text-change events from an edit field to one of two targets chosen by kind: kind 0 asks
 * an UmTradePlaceOrderComponent to recalculate its form, and any other kind feeds a
 * ClosePositionSizeInput. Only afterTextChanged acts; the before and during callbacks change
 * nothing.
 */
package com.landaza.futures.trade.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.futures.common.widget.ClosePositionSizeInput;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Picks the target type: 0 means target is an UmTradePlaceOrderComponent and any other value a
     * ClosePositionSizeInput. A target that does not match throws ClassCastException in
     * afterTextChanged.
     */
    public final int kind;
    public final Object target;

    public InputTextWatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                ((UmTradePlaceOrderComponent) this.target).requestFormRecalculate();
                return;
            default:
                ClosePositionSizeInput closePositionSizeInput = (ClosePositionSizeInput) this.target;
                // When textWatcherEnabled is false the whole branch is skipped, so the percent
                // stays set and onTextChanged is not called.
                if (closePositionSizeInput.textWatcherEnabled) {
                    closePositionSizeInput.setPercent(null);
                    if (editable != null) {
                        // Text holding a percent sign is cleared
                        if (StringsKt.contains(editable.toString(), "%", false)) {
                            // Changing the Editable here fires this watcher again, and on that
                            // pass the text is empty. The callback therefore runs with empty text
                            // in the nested pass and again below, so typing into "25%" leaves ""
                            // and two callback calls.
                            editable.replace(0, editable.length(), "");
                        }
                        Function1 function1 = closePositionSizeInput.onTextChanged;
                        if (function1 != null) {
                            function1.invoke(editable);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int i4 = this.kind;
    }

    private final void onInputChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputCleared(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputCommitted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputReset(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i4 = this.kind;
    }
}
