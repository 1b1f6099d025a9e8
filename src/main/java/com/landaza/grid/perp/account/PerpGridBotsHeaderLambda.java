/*
 * Function2 that replays PerpGridBotsContentKt.showMetricLabels with the stored offset and length
 * and the Composer it is given.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsHeaderLambda implements Function2 {
    public final int offset;
    public final int length;

    public PerpGridBotsHeaderLambda(int offset, int length, int changedFlags) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flag value is built from the constant 1, whatever changedFlags the constructor was
        // given.
        int changedCopy = com.google.firebase.b_2.p(1);
        PerpGridBotsContentKt.showMetricLabels(this.offset, this.length, composer, changedCopy);
        return Unit.INSTANCE;
    }
}
