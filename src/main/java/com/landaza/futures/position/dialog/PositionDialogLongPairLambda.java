/*
 * Function2 wrapper that calls PositionDialogKt.ReverseTitle with the stored label and value
 * colours and the flag from b_2.p(1), then returns Unit.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionDialogLongPairLambda implements Function2 {
    public final long labelColor;
    public final long valueColor;

    public PositionDialogLongPairLambda(long labelColor, long valueColor, int flags) {
        this.labelColor = labelColor;
        this.valueColor = valueColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag passed on is always b_2.p(1), whatever changedArg holds.
        int changed = com.google.firebase.b_2.p(1);
        PositionDialogKt.ReverseTitle(this.labelColor, this.valueColor, composer, changed);
        return Unit.INSTANCE;
    }
}
