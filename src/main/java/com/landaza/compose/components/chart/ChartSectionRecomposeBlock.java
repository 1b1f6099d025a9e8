/*
 * Captures the arguments of one LineChartCanvas call so the same call can be replayed later.
 * invoke takes a composer and an Integer, then calls LineChartCanvasKt.LineChartCanvas with the
 * stored fields in their original order, that composer and a changed value derived from
 * changedFlags.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSectionRecomposeBlock implements Function2 {
    public final int flags;

    public final j_2 modifier;
    public final int changedFlags;
    public final List items;
    public final Integer selectedIndex;
    public final boolean showLabels;
    public final boolean showMarkers;
    public final boolean enabled;

    public ChartSectionRecomposeBlock(List items, Integer selectedIndex, boolean showLabels, boolean showMarkers, j_2 modifier, boolean enabled, int flags, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.showLabels = showLabels;
        this.showMarkers = showMarkers;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        k_2 composer = (k_2) o;
        ((Integer) o1).getClass();
        // The low bit is set on changedFlags before b_2.p runs, whatever bits the original caller
        // passed, and the result becomes the changed argument.
        int changed = com.google.firebase.b_2.p(changedFlags | 1);
        LineChartCanvasKt.LineChartCanvas(items, selectedIndex, showLabels, showMarkers, modifier, enabled, flags, composer, changed);
        return Unit.INSTANCE;
    }
}
