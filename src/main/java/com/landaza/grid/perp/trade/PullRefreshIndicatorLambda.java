/*
 * Re-invokes PullRefreshIndicator with the state, offset and refreshing flag it was built with. It
 * uses the composer it receives, and $$changed | 1 passed through b_2.p.
 */
package com.landaza.grid.perp.trade;

import com.landaza.ui.components.pullrefresh.PullRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullRefreshIndicatorLambda implements Function2 {
    public final PullRefreshState $state;
    public final float $indicatorHeight;
    public final boolean $refreshing;
    public final int $$changed;

    public PullRefreshIndicatorLambda(PullRefreshState pullRefreshState, float f, boolean z, int i) {
        this.$state = pullRefreshState;
        // $indicatorHeight is handed on as PullRefreshIndicator's indicatorOffset argument.
        this.$indicatorHeight = f;
        this.$refreshing = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GridPullRefreshIndicatorKt.PullRefreshIndicator(this.$state, this.$indicatorHeight, this.$refreshing, (androidx.compose.runtime.k_2) obj, com.google.firebase.b_2.p(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
