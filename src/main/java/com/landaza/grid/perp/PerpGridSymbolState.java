/*
 * Holds the current perp grid symbol for the whole process: the mutable flow starts as null, and
 * its read-only view lets collectors observe it without being able to set it.
 */
package com.landaza.grid.perp;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class PerpGridSymbolState {
    @NotNull
    public static final MutableStateFlow<String> mutableSymbol = StateFlowKt.MutableStateFlow(null);
    @NotNull
    public static final StateFlow<String> symbol = FlowKt.asStateFlow(PerpGridSymbolState.mutableSymbol);
}
