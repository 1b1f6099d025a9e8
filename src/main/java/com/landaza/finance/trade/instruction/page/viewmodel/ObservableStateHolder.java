package com.landaza.finance.trade.instruction.page.viewmodel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public abstract class ObservableStateHolder<T> {
    /**
     * Starts as null until a value is set, so collectors must handle null.
     */
    @NotNull
    public final MutableStateFlow<T> mutableState = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view that has to follow mutableState in initialization order.
     */
    @NotNull
    public final StateFlow<T> state = FlowKt.asStateFlow(this.mutableState);
}
