/*
 * Lays out the body of the futures tab screen as a Compose function object. invoke emits a column
 * node with two children: a chip tab row bound to selectedTab, then a pager driven by pagerState.
 * Each page is drawn by a FuturesMarketPageContent built from the remaining fields. The screen
 * builds a new instance on each pass it does not skip and wraps it with l_2.c before passing it to
 * AsterTheme.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import callback3.LoadCallback;

import com.landaza.compose.components.common.AsterChipTabsKt;
import com.landaza.data.beans.MarketItemViewData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FuturesMarketTabsContent implements Function2 {
    /**
     * Despite the name, this holds the tab title strings the screen built, one per market type and
     * in order.
     */
    public final ArrayList tabTypes;
    /**
     * This is the same object the screen's two r0_2.d lambdas capture, so the chip row and the
     * pager share one index.
     */
    public final androidx.compose.runtime.l1_2 selectedTab;
    public final PagerState pagerState;
    /**
     * invoke never reads isLoading, viewModel, typesState, showEmpty, onItemClick, actionHandler,
     * loadingState or refreshFlag; they are only passed on, in this order, to
     * FuturesMarketPageContent.
     */
    public final androidx.compose.runtime.n1_2<Boolean> isLoading;
    public final FuturesMarketListViewModel viewModel;
    public final androidx.compose.runtime.n1_2 typesState;
    public final t3_2<Boolean> showEmpty;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    public final LoadCallback actionHandler;
    public final MutableStateFlow<Boolean> loadingState;
    public final t3_2<Boolean> refreshFlag;

    public FuturesMarketTabsContent(ArrayList tabTypes, androidx.compose.runtime.l1_2 selectedTab,
            androidx.compose.foundation.pager.d_2 pagerState,
            androidx.compose.runtime.n1_2 isLoading, FuturesMarketListViewModel viewModel, androidx.compose.runtime.n1_2 typesState,
            androidx.compose.runtime.n1_2 showEmpty, Function1 onItemClick, LoadCallback actionHandler,
            MutableStateFlow loadingState,
            androidx.compose.runtime.n1_2 refreshFlag) {
        this.tabTypes = tabTypes;
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.typesState = typesState;
        this.showEmpty = showEmpty;
        this.onItemClick = onItemClick;
        this.actionHandler = actionHandler;
        this.loadingState = loadingState;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) value;
        // The body is skipped when the low two bits of changed equal 2 and composer.i() is true;
        // any other value, such as 0 or 3, runs it.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Column holding the chip tabs above the pager
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            // The hash, the composition-local map and the modifier are gathered before the node
            // work starts, then each goes to an x3_2 call with its matching
            // ComposeUiNode.Companion field.
            int hashCode = Long.hashCode(composer.k());
            b2_2 compositionLocalMap = composer.m();
            androidx.compose.ui.j_2 modifier = ComposedModifierKt.c(composer, androidx.compose.ui.j_2.a_2.a);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // When composer.j() is null, z2_2.a() is called, and if it returns, throw null raises
            // a NullPointerException, so no node is emitted.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // ComposeUiNode.Companion.b reaches composer.C only when composer.f() is true;
            // otherwise composer.n() is called and the constructor goes unused.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, compositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
            AsterChipTabsKt.AsterChipTabs(tabTypes, selectedTab, null, null, 0.0F, false, null, null, composer, 48, 252);
            ComposableLambdaImpl impl = l_2.c(-1148882738, new FuturesMarketPageContent(isLoading, viewModel, typesState, showEmpty, onItemClick, actionHandler, loadingState, refreshFlag), composer);
            androidx.compose.foundation.pager.x_2.a(pagerState, null, null, null, 0.0F, androidx.compose.ui.d_2.a_2.j, null,
                    false, null, null, null, impl, composer, 1572864, 16318);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
