/*
 * Connects taps on the chart to the same state that the chart shares. invoke hands the pointer
 * scope to TapGestureDetectorKt.g with null as the first callback and a ChartTapHandler that
 * captures onTap, the points, the width holder, the selected index and the tooltip flag. The
 * trailing 7 is passed through unchanged. PortfolioChartKt rebuilds this handler whenever its
 * point list changes, so the captured list matches the drawn points.
 */
package com.landaza.compose.components.chart;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ChartTapHandler2 implements PointerInputEventHandler {

    public final Function0<Unit> onTap;

    public final List<ChartPoint> points;

    public final l1_2 width;

    public final MutableState<Integer> selectedIndex;

    public final MutableState<Boolean> tooltipVisible;

    public ChartTapHandler2(final Function0<Unit> onTap, final List<ChartPoint> points, final l1_2 width, final MutableState<Integer> selectedIndex, final MutableState<Boolean> tooltipVisible) {
        this.onTap = onTap;
        this.points = points;
        this.width = width;
        this.selectedIndex = selectedIndex;
        this.tooltipVisible = tooltipVisible;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.y_2 scope, final Continuation<? super Unit> continuation) {
        final Object result = TapGestureDetectorKt.g(scope, null, new ChartTapHandler(this.onTap, this.points, this.width, this.selectedIndex, this.tooltipVisible), continuation, 7);
        // A suspended result goes back unchanged. Any other result ends in Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
