/*
 * A FlowCollector whose emit returns Unit.INSTANCE at once without suspending, so a flow collected
 * into it runs to its end with nothing kept.
 */
package com.landaza.grid.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class EmptyFlowCollector<T> implements FlowCollector {
    // Ignores every emitted value
    @Override
    public Object emit(Object value, @NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}
