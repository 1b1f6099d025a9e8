package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The spot market list screen's launched effect keyed on the selected tab: the pager follows every later
 * selected tab, each scroll launched in the screen's scope (PageSyncEffect).
 */
public final class SpotMarketItemsScreenKt$SpotMarketItemsScreen$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final l1_2 selectedTab;
    private final CoroutineScope scope;
    private final PagerState pagerState;

    public SpotMarketItemsScreenKt$SpotMarketItemsScreen$2$1(l1_2 selectedTab, CoroutineScope scope, PagerState pagerState,
            Continuation<? super Unit> completion) {
        this.selectedTab = selectedTab;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    /** The selected tab, as the effect's snapshot flow reads it (MarketItemsFunction0 kind 0). */
    public static int readCurrentPage(MutableIntState selectedTab) {
        return PageSyncEffectKt.readCurrentPage(selectedTab);
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        return PageSyncEffectKt.PageSyncEffect(selectedTab, scope, pagerState, continuation);
    }
}
