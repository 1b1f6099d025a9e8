/*
 * Holds the loading state for one asynchronous value of type T. The constructor stores a loader,
 * fixes the dispatcher to Dispatchers.IO, sets a constant log tag and seeds a MutableStateFlow
 * with LoadState.Loading. Observers read the read-only state view. load() inspects only the
 * current snapshot and never starts any work itself.
 */
package com.landaza.grid.perp.detail;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.scope2.CoroutineScopeHolder;

public final class AsyncRequestHolder<T> {
    @Nullable
    public Job loadJob;

    @NotNull
    public final CoroutineScopeHolder source;

    @NotNull
    public final String logTag;

    @NotNull
    public final CoroutineDispatcher dispatcher;

    /**
     * Kotlin's compiled form of a suspend function that takes no arguments and yields a Result<T>.
     */
    @NotNull
    public final Function1<Continuation<? super Result<? extends T>>, Object> loader;

    @NotNull
    public final MutableStateFlow<LoadState<T>> mutableState;

    @NotNull
    public final StateFlow<LoadState<T>> state;

    public AsyncRequestHolder(CoroutineScopeHolder source, Function1 loader) {
        CoroutineDispatcher io = Dispatchers.getIO();
        this.source = source;
        this.logTag = "PerpGridOrderDetailVM";
        this.dispatcher = io;
        this.loader = loader;
        this.mutableState = StateFlowKt.MutableStateFlow(LoadState.Loading.INSTANCE);
        // asStateFlow exposes the same values as mutableState, but outside code cannot assign
        // through this view.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    @Nullable
    public final T load() {
        // Returns the payload only when the current state is LoadState.Loaded. Loading, any other
        // state, and a Loaded that holds null all give null, so a caller cannot tell these cases
        // apart from the return value alone.
        Object value = this.mutableState.getValue();
        LoadState.Loaded loaded;
        if (value instanceof LoadState.Loaded) {
            loaded = (LoadState.Loaded) value;
        } else {
            loaded = null;
        }
        if (loaded != null) {
            return (T) loaded.getValue();
        }
        return null;
    }
}
