/*
 * Function2 wrapper that calls PositionDialogKt.SideBadge with the stored text and colour and the
 * flag from b_2.p(1), then returns Unit.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionDialogStringLambda implements Function2 {
    public final String text;
    public final long color;

    public PositionDialogStringLambda(String text, long color, int flags) {
        this.text = text;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag is always b_2.p(1), whatever changedArg holds.
        int changed = com.google.firebase.b_2.p(1);
        PositionDialogKt.SideBadge(this.text, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
