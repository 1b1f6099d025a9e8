/*
 * A one-argument callback whose behaviour depends on variant. Variant 0 stores the
 * PerpGridFilterSheet it receives into the held MutableState. Any other variant unwraps a
 * PerpGridFilterChoice to its value and forwards that value to the held Function1.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSheetCallback implements Function1 {
    public final int variant;
    /**
     * Holds a MutableState for variant 0 or a Function1 for any other variant. A mismatched
     * pairing fails the cast in invoke.
     */
    public final Object target;

    public FilterSheetCallback(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                MutableState mutableState = (MutableState) target;
                PerpGridFilterSheet perpGridFilterSheet = (PerpGridFilterSheet) obj;
                SimpleDateFormat simpleDateFormat = PerpGridBotsContentKt.monthDayFormat;
                mutableState.setValue(perpGridFilterSheet);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(((PerpGridFilterChoice) obj).getValue());
                return Unit.INSTANCE;
        }
    }
}
