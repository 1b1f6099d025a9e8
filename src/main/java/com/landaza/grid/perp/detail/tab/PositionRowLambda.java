/*
 * Stores both row items, the select and click callbacks and the two flag words from one
 * PerpDetailTabKt.MetricRow call. On invoke, it repeats that call with the given Composer, keeping
 * left and right in their positions and forwarding defaults as stored.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.runtime.Composer;

import app.grid.trend.PerpGridMetricSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MetricRow with every argument of the first call kept, so the row can be drawn
 * again on its own.
 */
public final class PositionRowLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final PerpGridMetricSpec leftItem;
    public final PerpGridMetricSpec rightItem;
    public final Function1 onSelect;
    public final Function0 onClick;

    public PositionRowLambda(PerpGridMetricSpec leftItem, PerpGridMetricSpec rightItem, Function1 onSelect, Function0 onClick, int changed, int defaults) {
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The OR with 1 forces the lowest bit on before b_2.p: a stored changed of 0 becomes 1 and
        // 4 becomes 5, so b_2.p never sees an even input.
        final int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        PerpDetailTabKt.MetricRow(this.leftItem, this.rightItem, this.onSelect, this.onClick, (androidx.compose.runtime.k_2) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
