package com.landaza.compose.components.chart;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The portfolio chart's launched effect keyed on the selected index and the drag flag: a selection
 * left alone for 2 s is cleared, its timestamps hidden and the deselect callback run
 * (deselectAfterDelay).
 */
public final class DexPortfolioChartKt$DexPortfolioChart$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function0<Unit> onPointDeselected;
    private final MutableState<Integer> selectedIndex;
    private final MutableState<Boolean> isDragging;
    private final MutableState<Boolean> showTimestamps;

    public DexPortfolioChartKt$DexPortfolioChart$1$1(Function0<Unit> onPointDeselected, MutableState<Integer> selectedIndex,
            MutableState<Boolean> isDragging, MutableState<Boolean> showTimestamps, Continuation<? super Unit> completion) {
        this.onPointDeselected = onPointDeselected;
        this.selectedIndex = selectedIndex;
        this.isDragging = isDragging;
        this.showTimestamps = showTimestamps;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DeselectAfterDelayKt.deselectAfterDelay(onPointDeselected, selectedIndex, isDragging, showTimestamps, continuation);
    }
}
