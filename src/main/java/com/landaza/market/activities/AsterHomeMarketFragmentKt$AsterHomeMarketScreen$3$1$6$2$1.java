/*
 * Packages one market page's launched-effect body as a function of coroutine scope and
 * continuation. The constructor captures the stored sub index, the entry, the page's child index,
 * its page number and the default index state, and each invoke hands them to
 * syncChildIndexFromDefault.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A market page's launched effect keyed on the stored sub index and the selected page: outside
 * Home, the selected page takes the stored sub index as its child index (syncChildIndexFromDefault).
 */
public final class AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableState<Integer> defaultSubIndexState;
    /**
     * The entry the screen was opened from is what the helper checks to decide whether the
     * non-Home rule applies.
     */
    private final MarketEntry from;
    private final MutableIntState childIndexState;
    private final int page;
    private final MutableState<Integer> defaultIndexState;

    public AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$2$1(MutableState<Integer> defaultSubIndexState, MarketEntry from,
            MutableIntState childIndexState, int page, MutableState<Integer> defaultIndexState, Continuation<? super Unit> completion) {
        this.defaultSubIndexState = defaultSubIndexState;
        this.from = from;
        this.childIndexState = childIndexState;
        this.page = page;
        this.defaultIndexState = defaultIndexState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is returned unchanged, so a suspension inside the helper reaches the effect's
        // runner.
        return SyncChildIndexFromDefaultKt.syncChildIndexFromDefault(defaultSubIndexState, from, childIndexState, page,
                defaultIndexState, continuation);
    }
}
