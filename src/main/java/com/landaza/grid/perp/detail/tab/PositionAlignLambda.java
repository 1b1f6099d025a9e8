/*
 * Holds every argument of one PerpDetailTabKt.MetricCell call so that the call can be made again
 * later with a fresh Composer. The constructor only stores fields. On invoke, the changed flags
 * are rebuilt, and every argument is forwarded in the same order, with defaults passed through as
 * stored.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.runtime.Composer;

import app.grid.trend.PerpGridMetricSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MetricCell with item, alignment, both callbacks and modifier exactly as first passed,
 * so a replay draws the same row.
 */
public final class PositionAlignLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final PerpGridMetricSpec item;
    public final PositionAlign alignment;
    public final Function1 onSelect;
    public final androidx.compose.ui.j_2 modifier;
    public final Function0 onClick;

    public PositionAlignLambda(PerpGridMetricSpec item, PositionAlign alignment, Function1 onSelect, androidx.compose.ui.j_2 modifier, Function0 onClick, int changed, int defaults) {
        this.item = item;
        this.alignment = alignment;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit before b_2.p means its input is always odd: a stored changed of 6
        // becomes 7, while 7 stays 7.
        final int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        PerpDetailTabKt.MetricCell(this.item, this.alignment, this.onSelect, this.modifier, this.onClick, (androidx.compose.runtime.k_2) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
