package com.landaza.compose.components.banner;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The banner's launched effect: with auto scroll on and more than one page, the pager moves to the
 * next page every interval, skipping a tick while a scroll runs (autoScrollLoop).
 */
public final class AsterBannerKt$AutoInfiniteBanner$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean autoScroll;
    private final boolean isLoopEnabled;
    private final long autoScrollIntervalMs;
    private final PagerState pagerState;

    public AsterBannerKt$AutoInfiniteBanner$2$1(boolean autoScroll, boolean isLoopEnabled, long autoScrollIntervalMs,
            PagerState pagerState, Continuation<? super Unit> completion) {
        this.autoScroll = autoScroll;
        this.isLoopEnabled = isLoopEnabled;
        this.autoScrollIntervalMs = autoScrollIntervalMs;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AutoScrollLoopKt.autoScrollLoop(scope, autoScroll, isLoopEnabled, autoScrollIntervalMs, pagerState, continuation);
    }
}
