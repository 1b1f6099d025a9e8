package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A market page's launched effect keyed on the pager's current page: the page counts as visible
 * exactly while the pager shows it (updatePageVisibility).
 */
public final class AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$3$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableState<Boolean> pageVisibility;
    private final PagerState pagerState;
    private final int page;

    public AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$3$1(MutableState<Boolean> pageVisibility, PagerState pagerState,
            int page, Continuation<? super Unit> completion) {
        this.pageVisibility = pageVisibility;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UpdatePageVisibilityKt.updatePageVisibility(pageVisibility, pagerState, page, continuation);
    }
}
