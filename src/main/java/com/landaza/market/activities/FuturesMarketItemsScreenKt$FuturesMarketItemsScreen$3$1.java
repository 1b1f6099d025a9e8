package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The futures market list screen's launched effect keyed on the pager: the pager's page is copied back into
 * the selected tab (PageIndexSyncCoroutine).
 */
public final class FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$3$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    private final l1_2 selectedTab;

    public FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$3$1(PagerState pagerState, l1_2 selectedTab, Continuation<? super Unit> completion) {
        this.pagerState = pagerState;
        this.selectedTab = selectedTab;
    }

    /** The pager's page, as the effect's snapshot flow reads it (MarketFunction0 kind 0). */
    public static int readPageIndex(PagerState pagerState) {
        return PageIndexSyncCoroutine.INSTANCE.readPageIndex(pagerState);
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        return PageIndexSyncCoroutine.INSTANCE.run(pagerState, selectedTab, continuation);
    }
}
