/*
 * A FlowCollector for any element type that drops each value and finishes each emit at once, so a
 * flow can be collected without keeping its output.
 */
package com.landaza.grid.repo.fake;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectorStub<T> implements FlowCollector<T> {
    // Ignores every emitted value.
    @Override
    @Nullable
    public Object emit(T t, @NotNull Continuation<? super Unit> continuation) {
        // Returning Unit rather than a suspension marker means emit completes without suspending
        // the collecting coroutine.
        return Unit.INSTANCE;
    }
}
