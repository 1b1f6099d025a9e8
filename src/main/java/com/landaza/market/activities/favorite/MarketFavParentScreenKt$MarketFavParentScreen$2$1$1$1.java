package com.landaza.market.activities.favorite;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The favourites screen's launched effect keyed on the pager: the pager's page is copied into the
 * selected tab (collectPageIndex).
 */
public final class MarketFavParentScreenKt$MarketFavParentScreen$2$1$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    private final l1_2 pageState;

    public MarketFavParentScreenKt$MarketFavParentScreen$2$1$1$1(PagerState pagerState, l1_2 pageState, Continuation<? super Unit> completion) {
        this.pagerState = pagerState;
        this.pageState = pageState;
    }

    /** The pager's page, as the effect's snapshot flow reads it (FavoriteParentProvider kind 0). */
    public static int readPagerState(PagerState pagerState) {
        return pagerState.getCurrentPage();
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        return CollectPageIndexKt.collectPageIndex(pagerState, pageState, continuation);
    }
}
