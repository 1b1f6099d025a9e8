/*
 * Turns the view model's market tab list into a pager screen. Each tab's resource id becomes a
 * title string, the title count sets the page count, and a page index state starting at 0 is
 * passed to r0_2.d twice, with two objects built from it and the pager. A cached object keeps the
 * value w() returned unless that value equals k_2.a_2.a or its argument check reports true; in
 * either case a new object is built and passed to p. All of this goes to ShieldMarketPagerScreen
 * inside AsterTheme.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;

import java.util.ArrayList;
import java.util.List;

import callback3.LoadCallback;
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

public final class ShieldMarketListScreenKt {
    public static final void ShieldMarketList(@NotNull ShieldMarketListViewModel viewModel, @NotNull n1_2 isPageLoading,
            @NotNull MutableStateFlow refreshFlow, @Nullable Function1 onItemClick, @NotNull LoadCallback navigator,
            @Nullable k_2 composer, int changed) {
        m_2 restartComposer = composer.h(-1321254);
        // Each argument adds one of two bits, depending on y: viewModel adds 4 or 2, refreshFlow
        // 256 or 128, and onItemClick 2048 or 1024. Example: with all three checks false and
        // changed holding 0x2000 and 0x10, the masked value is 0x2492 (9362). If y(viewModel) is
        // true, 4 is added instead of 2, so masked bit 0x2 is missing and the body runs.
        int dirty = changed | (restartComposer.y(viewModel) ? 4 : 2) | (restartComposer.y(refreshFlow) ? 256 : 128)
                | (restartComposer.y(onItemClick) ? 2048 : 1024);
        // Skips recomposition when no argument changed.
        if ((dirty & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.D();
        } else {
            n1_2 marketTypesState = androidx.lifecycle.compose.a_2.b(viewModel.getMarketTabs(), restartComposer, 0);
            restartComposer.L(1672732733);
            Iterable marketTypes = (List) marketTypesState.getValue();
            // Capacity is the list's size when it is a collection, else 10. There is one title per
            // market type in list order, so title index and type index match.
            ArrayList pageTitles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(marketTypes, 10));
            for (ShieldMarketType type : (Iterable<ShieldMarketType>) marketTypes) {
                pageTitles.add(StringResources.stringResource(restartComposer, type.getResourceId()));
            }
            restartComposer.V(false);
            restartComposer.L(1672735962);
            boolean pageCountInvalid = restartComposer.y(pageTitles);
            Object pageCountSlot = restartComposer.w();
            k_2.a_2.a empty = k_2.a_2.a;
            // The lambda returns pageTitles.size() (MarketTabsAction id 2). It is rebuilt when the
            // title list check reports true.
            if (pageCountInvalid || pageCountSlot == empty) {
                pageCountSlot = new MarketTabsAction(pageTitles, 2);
                restartComposer.p(pageCountSlot);
            }
            Function0 pageCount = (Function0) pageCountSlot;
            restartComposer.V(false);
            androidx.compose.foundation.pager.d_2 pagerState = androidx.compose.foundation.pager.r0_2.b(0, pageCount,
                    restartComposer, 0, 3);
            Object coroutineScopeSlot = restartComposer.w();
            if (coroutineScopeSlot == empty) {
                coroutineScopeSlot = androidx.compose.runtime.r0_2.h(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.p(coroutineScopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeSlot;
            // dirty >> 6 & 0xe shifts refreshFlow's bit down for this call: 256 becomes 4 and 128
            // becomes 2.
            n1_2 isSearching = androidx.lifecycle.compose.a_2.b(refreshFlow, restartComposer, dirty >> 6 & 0xe);
            n1_2 isLoadingMore = androidx.lifecycle.compose.a_2.b(viewModel.isInitialLoading(), restartComposer, 0);
            restartComposer.L(1672743309);
            Object currentPageSlot = restartComposer.w();
            if (currentPageSlot == empty) {
                currentPageSlot = androidx.compose.runtime.p_2.e(0);
                restartComposer.p(currentPageSlot);
            }
            // Created once from 0. This same object is passed to the pager screen as its selected
            // tab.
            l1_2 currentPage = (l1_2) currentPageSlot;
            restartComposer.V(false);
            restartComposer.L(1672745629);
            // This object captures both the scope and the pager, so it is rebuilt if either check
            // reports true. It is passed to r0_2.d with currentPage.
            boolean scrollInvalid = restartComposer.y(coroutineScope) | restartComposer.K(pagerState);
            Object scrollSlot = restartComposer.w();
            if (scrollInvalid || scrollSlot == empty) {
                scrollSlot = new ShieldMarketItemsScreenKt$ShieldMarketItemsScreen$2$1(currentPage, coroutineScope,
                        pagerState, null);
                restartComposer.p(scrollSlot);
            }
            Function2 scrollToPage = (Function2) scrollSlot;
            restartComposer.V(false);
            androidx.compose.runtime.r0_2.d(restartComposer, currentPage, scrollToPage);
            restartComposer.L(1672754310);
            boolean pageSyncInvalid = restartComposer.K(pagerState);
            Object pageSyncSlot = restartComposer.w();
            if (pageSyncInvalid || pageSyncSlot == empty) {
                // This object captures pagerState and currentPage but is rebuilt only on the pager
                // check. It is passed to r0_2.d with pagerState.
                pageSyncSlot = new ShieldMarketItemsScreenKt$ShieldMarketItemsScreen$3$1(pagerState, currentPage, null);
                restartComposer.p(pageSyncSlot);
            }
            Function2 syncCurrentPage = (Function2) pageSyncSlot;
            restartComposer.V(false);
            androidx.compose.runtime.r0_2.d(restartComposer, pagerState, syncCurrentPage);
            // The list state goes in as well as the titles, because each page looks up its market
            // type from that list by page index.
            AsterThemeProviders.AsterTheme(false,
                    l_2.c(-1301859598, new ShieldMarketPagerScreen(pageTitles, currentPage, pagerState, isPageLoading,
                            viewModel, marketTypesState, isSearching, onItemClick, navigator, refreshFlow,
                            isLoadingMore), restartComposer),
                    restartComposer, 48);
        }
        k2_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            // When X() returns a scope, its d field gets a b0_2 holding the original arguments and
            // the unmasked changed value, not dirty.
            restartScope.d = new androidx.compose.foundation.text.contextmenu.internal.b0_2(viewModel, isPageLoading,
                    refreshFlow, onItemClick, navigator, changed);
        }
    }
}
