/*
 * Stores the arguments of one TotalValueSection call and calls TotalValueSection again with them
 * when invoked with a composer; the second argument must be an Integer and is otherwise unused.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TotalValueRecomposeBlock implements Function2 {
    public final boolean visible;
    public final Function0 onClick;
    public final j_2 modifier;
    public final int changedFlags;

    public TotalValueRecomposeBlock(int changedFlags, j_2 modifier, Function0 onClick, boolean visible) {
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        k_2 composer = (k_2) o;
        ((Integer) o1).getClass();
        // The low bit is set on changedFlags before it passes through b_2.p.
        TotalValueChartKt.TotalValueSection(com.google.firebase.b_2.p(changedFlags | 1), composer, this.modifier, onClick, visible);
        return Unit.INSTANCE;
    }
}
