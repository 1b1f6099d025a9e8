package com.landaza.portfolio.dashboard;

import com.landaza.ui.components.pullrefresh.PullRefreshState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The portfolio screen's launched effect keyed on the refreshing flag: a running refresh is ended
 * after a short delay (refreshAfterDelay).
 */
public final class PortfolioScreenKt$PortfolioScreen$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PullRefreshState pullToRefreshState;

    public PortfolioScreenKt$PortfolioScreen$1$1(PullRefreshState pullToRefreshState, Continuation<? super Unit> completion) {
        this.pullToRefreshState = pullToRefreshState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RefreshAfterDelayKt.refreshAfterDelay(pullToRefreshState, continuation);
    }
}
