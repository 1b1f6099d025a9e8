/*
 * Replays one GridMetricRow call. GridMetricRow stores an instance on its recompose scope, built
 * from its resolved arguments and its original changed and defaults bits. invoke calls
 * GridMetricRow again with those values on the composer it receives.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.grid.format.GridValueTrend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GridMetricRowUpdate implements Function2 {
    public final String label;

    public final String value;

    public final boolean highlighted;

    public final Modifier modifier;

    public final boolean ellipsize;

    public final GridValueTrend trend;

    public final Function0 onClick;

    /**
     * These are the changed bits from the recorded call; invoke sets bit 0 on them before passing
     * them through b_2.p.
     */
    public final int changedBits;

    /**
     * These are the defaults bits, passed back unchanged, so any parameter defaulted the first
     * time is defaulted again.
     */
    public final int changedBits1;

    public GridMetricRowUpdate(String label, String value, boolean highlighted, Modifier modifier, boolean ellipsize,
            GridValueTrend trend, Function0 onClick, int changedBits, int changedBits1) {
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.ellipsize = ellipsize;
        this.trend = trend;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        ((Integer) changedBits).intValue();
        int updateChangedFlags = com.google.firebase.b_2.p(this.changedBits | 1);
        GridDetailComposables.GridMetricRow(this.label, this.value, this.highlighted, this.modifier, this.ellipsize, this.trend, this.onClick, (Composer) composer, updateChangedFlags, this.changedBits1);
        return Unit.INSTANCE;
    }
}
