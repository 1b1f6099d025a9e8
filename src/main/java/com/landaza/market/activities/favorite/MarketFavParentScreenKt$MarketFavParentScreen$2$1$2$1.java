package com.landaza.market.activities.favorite;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The favourites screen's launched effect keyed on the selected tab: the pager scrolls to it when
 * it shows another page (syncPagerToTab).
 */
public final class MarketFavParentScreenKt$MarketFavParentScreen$2$1$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    private final l1_2 pageState;

    public MarketFavParentScreenKt$MarketFavParentScreen$2$1$2$1(PagerState pagerState, l1_2 pageState, Continuation<? super Unit> completion) {
        this.pagerState = pagerState;
        this.pageState = pageState;
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        return SyncPagerToTabKt.syncPagerToTab(pagerState, pageState, continuation);
    }
}
