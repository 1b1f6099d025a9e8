/*
 * Adapts a five-argument call into PullRefreshIndicator. It reads the state and the first float
 * from the arguments, and takes refreshing from the value fixed at construction.
 */
package com.landaza.grid.perp.trade;

import com.landaza.ui.components.pullrefresh.PullRefreshState;

import kotlin.Unit;

public final class PullRefreshIndicatorWithStateLambda implements kotlin.jvm.functions.Function5 {
    public final boolean $refreshing;

    public PullRefreshIndicatorWithStateLambda(boolean z) {
        this.$refreshing = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int dirty;
        PullRefreshState pullRefreshState = (PullRefreshState) obj;
        float f = ((j1.g_2) obj2).a;
        float secondDp = ((j1.g_2) obj3).a;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj4;
        int iIntValue = ((Number) obj5).intValue();
        if ((iIntValue & 6) == 0) {
            dirty = (composer.K(pullRefreshState) ? 4 : 2) | iIntValue;
        } else {
            dirty = iIntValue;
        }
        if ((iIntValue & 48) == 0) {
            dirty |= composer.c(f) ? 32 : 16;
        }
        // Mask 1043 checks the lowest bit, the state and float slots, and bit 1024. For example,
        // flags 1024 with both lower values give 1042, so only D() runs when i() is true.
        if ((dirty & 1043) != 1042 || !composer.i()) {
            float spacing = GridPullRefreshIndicatorKt.IndicatorSpacing;
            // Passing 384 sets both bits of PullRefreshIndicator's third slot, so its (i & 384) ==
            // 0 test fails there. The refreshing slot is left for it to compute.
            GridPullRefreshIndicatorKt.PullRefreshIndicator(pullRefreshState, f, this.$refreshing, composer, (dirty & 14) | 384 | (dirty & 112));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
