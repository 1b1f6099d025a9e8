/*
 * Holds the arguments of one MiniLineChart call so that invoking it with a Composer repeats that
 * call.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniLineChartLambda implements Function2 {
    public final boolean animate;
    public final int changedFlags;
    public final int durationMillis;
    public final Modifier modifier;
    public final List values;

    public MiniLineChartLambda(List values, Modifier modifier, boolean animate, int durationMillis, int changedFlags) {
        this.values = values;
        this.modifier = modifier;
        this.animate = animate;
        this.durationMillis = durationMillis;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed word, and the result of com.google.firebase.b_2.p
        // becomes the flags of the repeated call. Every other argument is passed back as stored.
        int updatedFlags = com.google.firebase.b_2.p(this.changedFlags | 1);
        MiniLineChartKt.MiniLineChart(this.values, this.modifier, this.animate, this.durationMillis, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
