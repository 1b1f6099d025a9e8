/*
 * Renders the pager screen body: tab chips bound to the selected-page state, then a pager whose
 * page content is a ShieldMarketPagerContent built from this object's fields. The list screen
 * wraps this Function2 and hands it to AsterTheme, and it receives the composer and change bits.
 * When the low two change bits equal 2 and i() is true, D() is called and nothing is emitted.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.compose.components.common.AsterChipTabsKt;
import com.landaza.data.beans.MarketItemViewData;

import java.util.ArrayList;

import callback3.LoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShieldMarketPagerScreen implements Function2 {
    public final ArrayList pageTitles;
    public final l1_2 selectedTab;
    public final PagerState pagerState;
    public final n1_2<Boolean> isPageLoading;
    public final ShieldMarketListViewModel viewModel;
    /**
     * Holds the market-type list state from the list screen, not a selection; it is passed on to
     * the page content as its marketTypes.
     */
    public final n1_2 pageSelected;
    /**
     * Holds the state collected from refreshFlow; the page content uses it as its busy flag.
     */
    public final t3_2<Boolean> isSearching;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    public final LoadCallback navigator;
    public final MutableStateFlow<Boolean> refreshFlow;
    public final t3_2<Boolean> isLoadingMore;

    public ShieldMarketPagerScreen(ArrayList pageTitles, l1_2 selectedTab, androidx.compose.foundation.pager.d_2 pagerState,
            n1_2 isPageLoading, ShieldMarketListViewModel viewModel, n1_2 pageSelected,
            n1_2 isSearching, Function1 onItemClick, LoadCallback navigator, MutableStateFlow refreshFlow,
            n1_2 isLoadingMore) {
        this.pageTitles = pageTitles;
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
        this.isPageLoading = isPageLoading;
        this.viewModel = viewModel;
        this.pageSelected = pageSelected;
        this.isSearching = isSearching;
        this.onItemClick = onItemClick;
        this.navigator = navigator;
        this.refreshFlow = refreshFlow;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        // Example: changed 6 masks to 2 and is skipped when i() is true; changed 5 masks to 1, so
        // the body always runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 modifier = ComposedModifierKt.c(composer, androidx.compose.ui.j_2.a_2.a);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
            // selectedTab is the page index state that the list screen passes to r0_2.d, in one
            // call alongside pagerState.
            AsterChipTabsKt.AsterChipTabs(pageTitles, selectedTab, null, null, 0.0F, false, null, null, composer, 48, 252);
            // Built on each pass that is not skipped and wrapped by l_2.c under a fixed key; its
            // invoke receives a page index per call.
            ComposableLambdaImpl pageContent = l_2.c(-882863781, new ShieldMarketPagerContent(isPageLoading, viewModel,
                    pageSelected, isSearching, onItemClick, navigator, refreshFlow, isLoadingMore), composer);
            // pagerState was created by the list screen with a page count lambda that returns the
            // title count, so the page count equals the tab count.
            androidx.compose.foundation.pager.x_2.a(pagerState, null, null, null, 0.0F, androidx.compose.ui.d_2.a_2.j, null,
                    false, null, null, null, pageContent, composer, 1572864, 16318);
            // Called after the tabs and pager, mirroring B() before them, so the two are emitted
            // in that order.
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
