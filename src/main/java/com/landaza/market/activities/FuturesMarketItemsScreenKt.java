/*
 * Builds the futures market tab screen as a composable function. Tab titles come from typesState,
 * and a pager state, a coroutine scope and a selectedTab index are created around them. All of
 * this goes to FuturesMarketTabsContent, which draws the chips and the pages. Values that must
 * outlive one pass are read back with holder.w() and rebuilt only when the slot holds the empty
 * marker or an input check returns true. The closing block leaves a lambda with the same arguments
 * on the scope from holder.X().
 */
package com.landaza.market.activities;

import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;

import callback3.LoadCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;
import app.theme2.AsterThemeProviders;

public final class FuturesMarketItemsScreenKt {
    /**
     * Collects model.futuresMarketTabs into typesState and turns each FutureMarketType into a title from
     * its string resource. It then drives a pager whose page count follows typesState. Two effects
     * keep selectedTab and pagerState in step.
     */
    public static final void FuturesMarketItemsScreen(@NotNull FuturesMarketListViewModel model, @NotNull androidx.compose.runtime.n1_2 isLoading, @NotNull MutableStateFlow loadingState, @Nullable Function1 onItemClick, @NotNull LoadCallback actionHandler, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        m_2 holder = composer.h(1454491375);
        // Each checked argument adds one of two bits: model 4 or 2, loadingState 256 or 128,
        // onItemClick 2048 or 1024, taking the larger when holder.y returns true; isLoading and
        // actionHandler are not checked, so their bits come only from changed.
        int dirty = changed | (holder.y(model) ? 4 : 2) | (holder.y(loadingState) ? 256 : 128) | (holder.y(onItemClick) ? 2048 : 1024);
        // The body is skipped only when dirty & 0x2493 equals 9362, that is bit 1 clear with 2,
        // 16, 128, 1024 and 8192 set, and holder.i() is true; if holder.y(model) is true, dirty
        // gets 4 instead of 2, so the body runs unless changed already carries 2.
        if ((dirty & 0x2493) == 9362 && holder.i()) {
            holder.D();
        } else {
            androidx.compose.runtime.n1_2 typesState = androidx.lifecycle.compose.a_2.b(model.getFuturesMarketTabs(), holder, 0);
            holder.L(-752109652);
            Iterable types = (List) typesState.getValue();
            // Since types is a List, collectionSizeOrDefault returns its size, and titles ends up
            // with one string per type, in the same order.
            ArrayList titles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
            for (FutureMarketType type : (Iterable<FutureMarketType>) types) {
                titles.add(StringResources.stringResource(holder, type.getResourceId()));
            }
            holder.V(false);
            holder.L(-752106424);
            // The page count lambda is rebuilt only when holder.K(typesState) is true or nothing
            // has been stored yet; otherwise the stored one is reused.
            boolean typesChanged = holder.K(typesState);
            Object pageCountValue = holder.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (typesChanged || pageCountValue == empty) {
                pageCountValue = new MarketItemsFunction0(typesState, 2);
                holder.p(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            holder.V(false);
            androidx.compose.foundation.pager.d_2 pagerState = androidx.compose.foundation.pager.r0_2.b(0, pageCount, holder, 0, 3);
            Object scopeValue = holder.w();
            // The scope is created only while the slot still holds the empty marker and is never
            // replaced afterwards.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.r0_2.h(EmptyCoroutineContext.INSTANCE, holder);
                holder.p(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // dirty >> 6 & 0xe moves loadingState's bits to the low slot: 256 becomes 4 and 128
            // becomes 2, and 0xe drops bit 0.
            androidx.compose.runtime.n1_2 showEmpty = androidx.lifecycle.compose.a_2.b(loadingState, holder, dirty >> 6 & 0xe);
            androidx.compose.runtime.n1_2 refreshFlag = androidx.lifecycle.compose.a_2.b(model.isInitialLoading, holder, 0);
            holder.L(-752099108);
            Object selectedTabValue = holder.w();
            if (selectedTabValue == empty) {
                selectedTabValue = androidx.compose.runtime.p_2.e(0);
                holder.p(selectedTabValue);
            }
            androidx.compose.runtime.l1_2 selectedTab = (androidx.compose.runtime.l1_2) selectedTabValue;
            holder.V(false);
            holder.L(-752096788);
            // The non-short-circuit | calls both holder.y(scope) and holder.K(pagerState) on every
            // pass; with || the second check would be skipped whenever the first is true.
            boolean scopeChanged = holder.y(scope) | holder.K(pagerState);
            Object readCurrentPageValue = holder.w();
            if (scopeChanged || readCurrentPageValue == empty) {
                readCurrentPageValue = new FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$2$1(selectedTab, scope, pagerState, null);
                holder.p(readCurrentPageValue);
            }
            Function2 readCurrentPageEffect = (Function2) readCurrentPageValue;
            holder.V(false);
            androidx.compose.runtime.r0_2.d(holder, selectedTab, readCurrentPageEffect);
            holder.L(-752088113);
            boolean pagerChanged = holder.K(pagerState);
            Object readPageIndexValue = holder.w();
            if (pagerChanged || readPageIndexValue == empty) {
                readPageIndexValue = new FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$3$1(pagerState, selectedTab, null);
                holder.p(readPageIndexValue);
            }
            Function2 readPageIndexEffect = (Function2) readPageIndexValue;
            holder.V(false);
            androidx.compose.runtime.r0_2.d(holder, pagerState, readPageIndexEffect);
            AsterThemeProviders.AsterTheme(false, l_2.c(2016662487, new FuturesMarketTabsContent(titles, selectedTab, pagerState, isLoading, model, typesState, showEmpty, onItemClick, actionHandler, loadingState, refreshFlag), holder), holder, 48);
        }
        // When holder.X() returns a scope, its d field gets a lambda holding model, isLoading,
        // loadingState, onItemClick, actionHandler and the original changed, but not the composer.
        k2_2 updateScope = holder.X();
        if (updateScope != null) {
            updateScope.d = new com.landaza.grid.perp.marketplace.PerpGridCopyLambda(model, isLoading, loadingState, onItemClick, actionHandler, changed);
        }
    }
}
