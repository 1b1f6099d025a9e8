/*
 * Packages one market page's launched-effect body as a function of coroutine scope and
 * continuation. The constructor captures the page's state holders, its index and its entry, and
 * each invoke passes them, in the order the helper expects, to syncDefaultIndexFromChild.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A market page's launched effect keyed on its child index: on Home, the child index of the page
 * shown is stored as the default sub index (syncDefaultIndexFromChild).
 */
public final class AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableIntState childIndexState;
    private final MutableState<Integer> defaultSubIndexState;
    /**
     * The pager and this page's index let the helper tell whether this page is the one shown.
     */
    private final PagerState pagerState;
    private final int page;
    private final MarketEntry from;

    public AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$1$1(MutableIntState childIndexState,
            MutableState<Integer> defaultSubIndexState, PagerState pagerState, int page, MarketEntry from,
            Continuation<? super Unit> completion) {
        this.childIndexState = childIndexState;
        this.defaultSubIndexState = defaultSubIndexState;
        this.pagerState = pagerState;
        this.page = page;
        this.from = from;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not used, and the helper's result is returned as is, so a
        // suspension inside it passes through to the effect.
        return SyncDefaultIndexFromChildKt.syncDefaultIndexFromChild(childIndexState, defaultSubIndexState, pagerState, page, from,
                continuation);
    }
}
