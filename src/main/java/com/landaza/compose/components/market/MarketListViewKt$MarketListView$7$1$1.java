/*
 * Runs the market list's scroll-in-progress effect as a coroutine body. The callback and list
 * state captured at construction go unchanged to marketListScrollEffect, and its result is
 * returned.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The MarketListView's launched effect keyed on the list's scroll-in-progress flag: each run hands the flag to the
 * callback (marketListScrollEffect).
 */
public final class MarketListViewKt$MarketListView$7$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1<Boolean, Unit> onScrollChanged;
    private final LazyListState listState;

    /**
     * The completion continuation is accepted but not stored, because invoke receives its own
     * continuation on each run.
     */
    public MarketListViewKt$MarketListView$7$1$1(Function1<Boolean, Unit> onScrollChanged, LazyListState listState,
            Continuation<? super Unit> completion) {
        this.onScrollChanged = onScrollChanged;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is dropped here, and only the callback, list state and continuation
        // are passed on.
        return MarketListScrollEffectKt.marketListScrollEffect(onScrollChanged, listState, continuation);
    }
}
