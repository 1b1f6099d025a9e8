package com.landaza.grid.perp.detail.tab;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes BuySellRatioBar with the captured layer and depth. The incoming changed argument is unboxed
 * but never used, and 1 is always passed instead.
 */
public final class TabBodyLambda implements Function2 {
    public final int depth;
    public final int layer;

    public TabBodyLambda(int layer, int depth, int changed) {
        this.depth = depth;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final int updatedChanged = com.google.firebase.b_2.p(1);
        OrderDetailComposables.BuySellRatioBar(this.layer, this.depth, (androidx.compose.runtime.k_2) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
