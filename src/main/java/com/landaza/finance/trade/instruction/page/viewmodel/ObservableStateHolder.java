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
     * The same flow as mutableState, under the name the view model writes it by.
     */
    @NotNull
    public final MutableStateFlow<T> state = this.mutableState;
    /**
     * Read-only view that has to follow mutableState in initialization order.
     */
    @NotNull
    public final StateFlow<T> flow = FlowKt.asStateFlow(this.mutableState);
}
