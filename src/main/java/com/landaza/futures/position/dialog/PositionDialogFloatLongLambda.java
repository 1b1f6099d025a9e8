/*
 * Function2 wrapper that calls PositionDialogKt.VerticalDivider with the stored size and color and
 * the flag from b_2.p(7), then returns Unit.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionDialogFloatLongLambda implements Function2 {
    public final float size;
    public final long color;

    public PositionDialogFloatLongLambda(float size, int flags, long color) {
        this.size = size;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flag passed to VerticalDivider always comes from b_2.p(7), whatever changedArg
        // holds.
        int changed = com.google.firebase.b_2.p(7);
        PositionDialogKt.VerticalDivider(this.size, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
