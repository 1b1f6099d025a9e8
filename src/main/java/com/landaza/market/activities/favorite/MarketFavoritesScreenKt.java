/*
 * Draws the market favorites area. MarketFavoritesScreen builds per-parameter change bits, may
 * skip its body, fills in defaults for selectedIndex and pageIndex, and then composes inside
 * AsterThemeProviders.AsterTheme a column that shows either
 * AsterFavoriteRecommendFragmentKt.AsterFavoriteRecommendScreen or an optional MarketTabs row
 * above a pager whose pages are FavoriteItemsContent. pageIndex, the pager state and the tab
 * handler are tied together through effects and a tab callback built from both states. After each
 * run the restart scope receives a FavoritesScreenContent holding the same arguments.
 */
package com.landaza.market.activities.favorite;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.pager.r0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import callback3.LoadCallback;

import com.landaza.compose.components.market.MarketTabsKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme2.AsterThemeProviders;

public final class MarketFavoritesScreenKt {

    /**
     * Bits 16 and 32 of defaults mark selectedIndex and pageIndex as not supplied; selectedIndex
     * then becomes null and pageIndex is replaced by an object kept in a composer slot. composer
     * must be non-null, since its h call is the first step.
     */
    public static final void MarketFavoritesScreen(@NotNull MarketFavoritesViewModel viewModel, @NotNull MarketEntry entry, @NotNull LoadCallback listener, @NotNull Function1<? super MarketItemViewData, Unit> onItemClick, @Nullable Integer selectedIndex, @Nullable l1_2 pageIndex, @Nullable k_2 composer, int changed, int defaults) {
        Integer index;
        m_2 restarting = composer.h(-1472304511);
        // Compose change flags for each parameter
        int dirtyViewModel = changed | (restarting.y(viewModel) ? 4 : 2);
        // Each parameter adds one of two bits to its own pair: viewModel 4 or 2, entry 32 or 16,
        // listener 256 or 128, onItemClick 2048 or 1024, selectedIndex 16384 or 8192, pageIndex
        // 131072 or 65536, the higher one when the composer check returns true.
        int dirtyEntry = dirtyViewModel | (restarting.K(entry) ? 32 : 16);
        // A caller that already set either listener bit (384 = 256 + 128) keeps its own value and
        // the composer is not asked.
        if ((changed & 384) == 0) {
            dirtyEntry |= restarting.y(listener) ? 256 : 128;
        }
        int dirty = dirtyEntry | (restarting.y(onItemClick) ? 2048 : 1024);
        // A default selectedIndex sets both its bits, 24576 = 16384 + 8192, without asking the
        // composer; the null substitution waits until after the skip test.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            index = selectedIndex;
        } else {
            index = selectedIndex;
            dirty |= restarting.K(index) ? 16384 : 8192;
        }
        // Likewise 196608 = 131072 + 65536 for a default pageIndex; a supplied pageIndex is
        // checked only when the caller left both of its bits clear.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarting.K(pageIndex) ? 131072 : 65536;
        }
        // 74899 covers bit 1 plus the lower bit of every pair (2, 16, 128, 1024, 8192, 65536), and
        // 74898 is that set without bit 1, so the body is skipped only when bit 1 of changed is
        // clear, every pair holds its lower bit and restarting.i() is true. Example: viewModel
        // giving 4 leaves bit 2 clear unless changed set it, forcing a full run.
        if ((dirty & 74899) == 74898 && restarting.i()) {
            restarting.D();
        } else {
            if ((defaults & 16) != 0) {
                index = null;
            }
            // The object is created with p_2.e(0) only when the slot value equals k_2.a_2.a, and
            // is read back from the slot otherwise.
            if ((defaults & 32) != 0) {
                restarting.L(-1260929697);
                Object remembered = restarting.w();
                if (remembered == k_2.a_2.a) {
                    remembered = p_2.e(0);
                    restarting.p(remembered);
                }
                pageIndex = (l1_2) remembered;
                restarting.V(false);
            }
            // Effectively final copies for the anonymous Function2 below, which cannot capture the
            // reassigned index and pageIndex.
            Integer selectedIndexVar = index;
            l1_2 pageIndexVar = pageIndex;
            AsterThemeProviders.AsterTheme(false, l_2.c(89805977, new Function2<k_2, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(k_2 innerComposer, Integer innerChanged) {
                    // The body runs unless the low two bits of innerChanged equal 2 and
                    // innerComposer.i() returns true; in that case only innerComposer.D() is
                    // called at the bottom.
                    if ((innerChanged.intValue() & 3) != 2 || !innerComposer.i()) {
                        j_2.a_2 modifierCompanion = j_2.a_2.a;
                        // A null selectedIndex puts SizeKt.b on top of SizeKt.c, a set one uses
                        // SizeKt.p with 3 instead; pagerModifier makes the same choice on whether
                        // entry is Home.
                        j_2 columnModifier = selectedIndexVar == null ? SizeKt.b(SizeKt.c(modifierCompanion, 1.0f), 1.0f) : SizeKt.p(SizeKt.c(modifierCompanion, 1.0f), 3);
                        z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, innerComposer, 0);
                        int compositeKeyHash = Long.hashCode(innerComposer.k());
                        b2_2 localMap = innerComposer.m();
                        j_2 materializedModifier = ComposedModifierKt.c(innerComposer, columnModifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // When j() returns null this branch ends by throwing, so the node setup
                        // below runs only with a non-null j().
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(nodeFactory);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, measurePolicy, ComposeUiNode.Companion.f);
                        x3_2.d(innerComposer, localMap, ComposeUiNode.Companion.e);
                        x3_2.a(innerComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                        x3_2.c(innerComposer, ComposeUiNode.Companion.h);
                        x3_2.d(innerComposer, materializedModifier, ComposeUiNode.Companion.d);
                        MarketFavoritesViewModel marketFavoritesViewModel = viewModel;
                        t3_2 allEmptyState = androidx.lifecycle.compose.a_2.b(marketFavoritesViewModel.allEmpty, innerComposer, 0);
                        t3_2 initialLoadingState = androidx.lifecycle.compose.a_2.b(marketFavoritesViewModel.isInitialLoading, innerComposer, 0);
                        j_2 pagerModifier = entry == MarketEntry.Home ? SizeKt.p(SizeKt.c(modifierCompanion, 1.0f), 3) : SizeKt.b(SizeKt.c(modifierCompanion, 1.0f), 1.0f);
                        // The recommend screen replaces the pager only when allEmpty is true and
                        // isInitialLoading is false, so while the first load runs the pager is
                        // shown even with no favorites.
                        if (((Boolean) allEmptyState.getValue()).booleanValue() && !((Boolean) initialLoadingState.getValue()).booleanValue()) {
                            innerComposer.L(1599952044);
                            AsterFavoriteRecommendFragmentKt.AsterFavoriteRecommendScreen(marketFavoritesViewModel, pagerModifier, innerComposer, 0, 0);
                            innerComposer.F();
                        } else {
                            innerComposer.L(1600138106);
                            // The three detail entries get one page and no tab row; every other
                            // entry gets three pages and tabs.
                            boolean isDetailEntry = entry == MarketEntry.SpotMarketDetail || entry == MarketEntry.FuturesMarketDetail || entry == MarketEntry.PerpGridTrading;
                            l1_2 pageState = pageIndexVar;
                            int initialPage = pageState.getIntValue();
                            innerComposer.L(1991290778);
                            // PageCountSelector is rebuilt only when a(isDetailEntry) returns true
                            // or the slot holds emptySlot, giving 1 page for detail entries and 3
                            // otherwise.
                            boolean detailChanged = innerComposer.a(isDetailEntry);
                            Object pageCountObj = innerComposer.w();
                            Object emptySlot = k_2.a_2.a;
                            if (detailChanged || pageCountObj == emptySlot) {
                                pageCountObj = new PageCountSelector(isDetailEntry);
                                innerComposer.p(pageCountObj);
                            }
                            Function0 pageCount = (Function0) pageCountObj;
                            innerComposer.F();
                            androidx.compose.foundation.pager.d_2 pagerState = r0_2.b(initialPage, pageCount, innerComposer, 0, 2);
                            // The coroutine scope is created from EmptyCoroutineContext only when
                            // the slot is empty and read back afterwards for the tab handler.
                            Object scopeObj = innerComposer.w();
                            if (scopeObj == emptySlot) {
                                scopeObj = androidx.compose.runtime.r0_2.h(EmptyCoroutineContext.INSTANCE, innerComposer);
                                innerComposer.p(scopeObj);
                            }
                            CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
                            innerComposer.L(1991295200);
                            // Both effect objects are built from pagerState and pageState and
                            // rebuilt when K returns true for either; the first is passed to
                            // r0_2.d with pagerState, the second with the current pageIndex value.
                            boolean pagerChanged = innerComposer.K(pagerState) | innerComposer.K(pageState);
                            Object pagerEffectObj = innerComposer.w();
                            if (pagerChanged || pagerEffectObj == emptySlot) {
                                pagerEffectObj = new MarketFavParentScreenKt$MarketFavParentScreen$2$1$1$1(pagerState, pageState, null);
                                innerComposer.p(pagerEffectObj);
                            }
                            Function2 pagerEffect = (Function2) pagerEffectObj;
                            innerComposer.F();
                            androidx.compose.runtime.r0_2.d(innerComposer, pagerState, pagerEffect);
                            Integer currentPage = Integer.valueOf(pageState.getIntValue());
                            innerComposer.L(1991308319);
                            boolean pageChanged = innerComposer.K(pagerState) | innerComposer.K(pageState);
                            Object pageEffectObj = innerComposer.w();
                            if (pageChanged || pageEffectObj == emptySlot) {
                                pageEffectObj = new MarketFavParentScreenKt$MarketFavParentScreen$2$1$2$1(pagerState, pageState, null);
                                innerComposer.p(pageEffectObj);
                            }
                            Function2 pageEffect = (Function2) pageEffectObj;
                            innerComposer.F();
                            androidx.compose.runtime.r0_2.d(innerComposer, currentPage, pageEffect);
                            innerComposer.L(1991315529);
                            // Detail screens show no tabs
                            if (!isDetailEntry) {
                                // onTabSelected comes from TabSelectHandlerKt.tabSelectHandler
                                // over pageState, the coroutine scope and pagerState, and is
                                // rebuilt when a check on any of the three returns true.
                                boolean isMarkets = entry == MarketEntry.Markets;
                                innerComposer.L(1991320838);
                                boolean tabChanged = innerComposer.K(pageState) | innerComposer.y(coroutineScope) | innerComposer.K(pagerState);
                                Object tabSelectObj = innerComposer.w();
                                if (tabChanged || tabSelectObj == emptySlot) {
                                    tabSelectObj = TabSelectHandlerKt.tabSelectHandler(pageState, coroutineScope, pagerState);
                                    innerComposer.p(tabSelectObj);
                                }
                                Function1 onTabSelected = (Function1) tabSelectObj;
                                // The tab action, a SwitchSupplier0(19), is stored the first time
                                // the value returned here equals emptySlot and reused afterwards.
                                Object tabActionObj = android.support.v4.media.session.b_2.f(innerComposer, 1991328283);
                                if (tabActionObj == emptySlot) {
                                    tabActionObj = new app.json.SwitchSupplier0(19);
                                    innerComposer.p(tabActionObj);
                                }
                                Function0 tabAction = (Function0) tabActionObj;
                                innerComposer.F();
                                MarketTabsKt.MarketTabs(pageState, isMarkets, onTabSelected, tabAction, innerComposer, 3072);
                            }
                            innerComposer.F();
                            // Each pager page is drawn by FavoriteItemsContent, which picks the
                            // market type from entry and the page number.
                            ComposableLambdaImpl pageContent = l_2.c(363992094, new FavoriteItemsContent(entry, marketFavoritesViewModel, listener, onItemClick, selectedIndexVar), innerComposer);
                            androidx.compose.foundation.pager.x_2.a(pagerState, pagerModifier, null, null, 0.0f, androidx.compose.ui.d_2.a_2.j, null, false, null, null, null, pageContent, innerComposer, 1572864, 16316);
                            innerComposer.F();
                        }
                        innerComposer.q();
                        return Unit.INSTANCE;
                    }
                    innerComposer.D();
                    return Unit.INSTANCE;
                }
            }, restarting), restarting, 48);
        }
        // Restarts this composable with the same arguments on recomposition
        k2_2 restartScope = restarting.X();
        if (restartScope != null) {
            // index is already null for a default selectedIndex and pageIndex holds the slot
            // object, while defaults is passed unchanged, so the replay applies the same defaults
            // again.
            restartScope.d = new FavoritesScreenContent(viewModel, entry, listener, onItemClick, index, pageIndex, changed, defaults);
        }
    }
}
