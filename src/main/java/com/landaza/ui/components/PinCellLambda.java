/*
 * Holds one cell's values and, when invoked with a composer, calls
 * VerificationCodeContent.DigitBox again with the same four arguments in the same order.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinCellLambda implements Function2 {
    public final char $symbol;
    public final boolean $isCurrent;
    public final boolean $isFocused;
    public final boolean $isFilled;

    public PinCellLambda(char symbol, boolean isCurrent, boolean isFocused, boolean isFilled, int changed) {
        this.$symbol = symbol;
        this.$isCurrent = isCurrent;
        this.$isFocused = isFocused;
        this.$isFilled = isFilled;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The changed value passed on is b_2.p applied to the constant 7. changedArg is only
        // unboxed, so a non-Integer argument throws ClassCastException.
        int updatedChanged = com.google.firebase.b_2.p(7);
        VerificationCodeContent.DigitBox(this.$symbol, this.$isCurrent, this.$isFocused, this.$isFilled, ((androidx.compose.runtime.k_2) (Composer)composer), updatedChanged);
        return Unit.INSTANCE;
    }
}
