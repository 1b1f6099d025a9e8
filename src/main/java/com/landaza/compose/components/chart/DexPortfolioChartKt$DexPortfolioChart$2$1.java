package com.landaza.compose.components.chart;

import android.view.View;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The portfolio chart's launched effect keyed on the selected index: the selected point is announced
 * (a haptic tick and the selection callback with the point's formatted time, notifyPointSelected).
 */
public final class DexPortfolioChartKt$DexPortfolioChart$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List filteredData;
    private final View view;
    private final Function2 onPointSelected;
    private final MutableState selectedIndex;

    public DexPortfolioChartKt$DexPortfolioChart$2$1(List filteredData, View view, Function2 onPointSelected,
            MutableState selectedIndex, Continuation<? super Unit> completion) {
        this.filteredData = filteredData;
        this.view = view;
        this.onPointSelected = onPointSelected;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NotifyPointSelectedKt.notifyPointSelected(filteredData, view, onPointSelected, selectedIndex);
        return Unit.INSTANCE;
    }
}
