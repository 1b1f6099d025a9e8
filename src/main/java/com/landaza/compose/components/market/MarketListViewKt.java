/*
 * Renders the market lists in Jetpack Compose. MarketListView and MarketSectionList each wrap
 * their body in PullRefreshKt.PullRefreshBox, using a pull-refresh state and a refresh action
 * cached in the composition. MarketTitleText draws a themed heading, and MarketItemColumn composes
 * rows directly in one pass. Every function follows the same cycle: fold per-parameter change
 * codes into a $dirty word, skip all work when the test passes, otherwise resolve defaults and
 * emit UI, then attach a restart object holding the arguments to the recompose scope. With no
 * items, MarketListView and MarketItemColumn fall back to
 * ShimmerPlaceholderKt.ShimmerPlaceholderList or EmptyStateView.EmptyState.
 */
package com.landaza.compose.components.market;

import androidx.compose.animation.core.a2_2;
import androidx.compose.animation.core.x1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.a4_2;
import androidx.compose.material.k5_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;
import app.ui.state.ComposeStateHolder;

import com.landaza.compose.components.banner.BannerItemClickAction;
import com.landaza.compose.components.common.EmptyStateView;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketListViewKt {
    /**
     * Two flag words arrive with the arguments. changed carries the caller's per-parameter codes
     * in 3-bit slots above a low force bit. changed1 marks defaulted parameters by position: bit 4
     * is showEmpty (index 2), bit 16 is onAction (index 4) and bit 256 is onFilter (index 8).
     */
    public static final void MarketListView(final List<MarketItemViewData> items, final boolean loading, boolean showEmpty, final Function2<? super Integer, ? super MarketItemViewData, Unit> onSelect, Function2<? super Integer, ? super MarketItemViewData, Unit> onAction, final Function1<? super MarketItemViewData, Unit> onItemClick, final boolean pullEnabled, final Function0<Unit> onRefresh, Function1<? super Boolean, Unit> onFilter, Composer composer, final int changed, final int changed1) {
        boolean showEmpty2 = showEmpty;
        Function2 onAction2 = onAction;
        Function1 onFilter2 = onFilter;
        ComposerImpl composerImpl = composer.h(-1593819592);
        // items writes 4 or 2 into the lowest slot depending on composerImpl.y, and loading writes
        // 32 or 16 into the next slot, so each slot carries one of two codes.
        int $dirty = (composerImpl.y(items) ? 4 : 2) | changed | (composerImpl.a(loading) ? 32 : 16);
        // A defaulted showEmpty fills its slot with 384 (256 | 128) instead of consulting
        // composerImpl.a, and a slot the caller already filled is left as it is.
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composerImpl.a(showEmpty2) ? 256 : 128;
        }
        int $dirty2 = $dirty | (composerImpl.y(onSelect) ? 2048 : 1024);
        if ((changed1 & 16) != 0) {
            $dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= composerImpl.y(onAction2) ? 16384 : 8192;
        }
        int $dirty3 = $dirty2 | (composerImpl.y(onItemClick) ? 131072 : 65536) | (composerImpl.a(pullEnabled) ? 1048576 : 524288);
        // onRefresh is checked only when the caller left the two low bits of its slot (12582912)
        // clear; otherwise the caller's code stands.
        if ((changed & 12582912) == 0) {
            $dirty3 |= composerImpl.y(onRefresh) ? 8388608 : 4194304;
        }
        if ((changed1 & 256) != 0) {
            $dirty3 |= 100663296;
        } else {
            $dirty3 |= composerImpl.y(onFilter2) ? 67108864 : 33554432;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((38347923 & $dirty3) == 38347922 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Defaults apply only to parameters flagged in changed1, and showEmpty's default is
            // false.
            if ((changed1 & 4) != 0) {
                showEmpty2 = false;
            }
            Object empty = Composer.Companion.a;
            // The default onAction is built once and reused. A new object is created only when the
            // stored value equals the Composer.Companion.a marker, and the same scheme is used for
            // onFilter below.
            if ((changed1 & 16) != 0) {
                composerImpl.L(528027372);
                Object defaultAction = composerImpl.w();
                if (defaultAction == empty) {
                    defaultAction = new androidx.compose.foundation.lazy.grid.j_2(3);
                    composerImpl.p(defaultAction);
                }
                onAction2 = (Function2) defaultAction;
                composerImpl.V(false);
            }
            if ((changed1 & 256) != 0) {
                composerImpl.L(528033283);
                Object defaultFilter = composerImpl.w();
                if (defaultFilter == empty) {
                    defaultFilter = new a2_2(11);
                    composerImpl.p(defaultFilter);
                }
                onFilter2 = (Function1) defaultFilter;
                composerImpl.V(false);
            }
            // The pull-refresh state follows pullEnabled, while the refresh action is cached
            // separately just after it.
            PullRefreshState pullRefreshState = PullRefreshKt.rememberPullRefreshState(pullEnabled, composerImpl);
            composerImpl.L(528037156);
            // refreshChanged compares onRefresh's full slot (mask 29360128) with 8388608, the code
            // written when composerImpl.y flagged onRefresh. In that case, or on the first pass, a
            // new MarketActionRunner wraps the current callback; otherwise the stored one is kept.
            boolean refreshChanged = ($dirty3 & 29360128) == 8388608;
            Object refreshAction = composerImpl.w();
            if (refreshChanged || refreshAction == empty) {
                refreshAction = new MarketActionRunner(onRefresh, 0);
                composerImpl.p(refreshAction);
            }
            composerImpl.V(false);
            // Final copies of the resolved values are needed because the anonymous content lambda
            // below captures them.
            final Function1 filterCallback = onFilter2;
            final boolean showEmptyValue = showEmpty2;
            final Function2 actionCallback = onAction2;
            PullRefreshKt.PullRefreshBox(pullRefreshState, (Function0) refreshAction, null, false, 0.0f, 0.0f, 0.0f, null, PullRefreshLambdas.pullRefreshIndicator, false, androidx.compose.runtime.internal.l_2.c(-647049889, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.i()) {
                        composer2.D();
                    } else {
                        // The body picks one of three branches: the lazy list whenever items is
                        // non-empty, shimmer rows while loading, and otherwise the empty state. A
                        // non-empty list wins even while loading is true.
                        Collection collection = items;
                        if (!collection.isEmpty()) {
                            composer2.L(-1539318875);
                            LazyListState listState = androidx.compose.foundation.lazy.m0_2.a(composer2);
                            // The scroll-in-progress value is read on every pass and handed over
                            // with the effect object. The object itself is rebuilt only when the
                            // filter callback or the list state changes.
                            Boolean listStateFlag = listState.isScrollInProgress();
                            composer2.L(643083765);
                            Function1<Boolean, Unit> filter = filterCallback;
                            boolean $changed = composer2.K(filter) | composer2.K(listState);
                            Object effect = composer2.w();
                            Object empty2 = Composer.Companion.a;
                            if ($changed || effect == empty2) {
                                effect = new MarketListViewKt$MarketListView$7$1$1(filter, listState, null);
                                composer2.p(effect);
                            }
                            composer2.F();
                            androidx.compose.runtime.r0_2.d(composer2, listStateFlag, (Function2) effect);
                            i2_2 contentPadding = d2.b(0.0f, 0.0f, 0.0f, ((j1.g_2) composer2.M(ComposeStateHolder.stateHolder)).a, 7);
                            composer2.L(643092611);
                            // MarketLazyListScope is rebuilt when items, showEmptyValue, onSelect,
                            // actionCallback or onItemClick changes. loading is not part of this
                            // key because the list branch never uses it.
                            boolean $changed2 = composer2.y(collection) | composer2.a(showEmptyValue) | composer2.K(onSelect) | composer2.K(actionCallback) | composer2.K(onItemClick);
                            Object listContent = composer2.w();
                            if ($changed2 || listContent == empty2) {
                                MarketLazyListScope marketLazyListScope = new MarketLazyListScope(items, showEmptyValue, onSelect, actionCallback, onItemClick);
                                composer2.p(marketLazyListScope);
                                listContent = marketLazyListScope;
                            }
                            Function1 content = (Function1) listContent;
                            composer2.F();
                            androidx.compose.foundation.lazy.f_2.a(null, listState, contentPadding, false, null, null, null, false, null, content, composer2, 0, 505);
                            composer2.F();
                        } else if (loading) {
                            composer2.L(-1538253901);
                            // The trailing 7 flags ShimmerPlaceholderList's first three parameters
                            // as defaulted. Since 7 & 2 is non-zero there, count resolves to 12
                            // rows.
                            ShimmerPlaceholderKt.ShimmerPlaceholderList(null, 0, 0L, composer2, 0, 7);
                            composer2.F();
                        } else {
                            composer2.L(-1538199093);
                            EmptyStateView.EmptyState(SizeKt.c, null, composer2, 6, 2);
                            composer2.F();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 100663296, 764);
        }
        // The restart object is attached on both the skip and the render path. It holds the
        // resolved values plus the original changed and changed1, so a rerun sees the same inputs.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketListOverlayContent(items, loading, showEmpty2, onSelect, onAction2, onItemClick, pullEnabled, onRefresh, onFilter2, changed, changed1);
        }
    }

    /**
     * Builds a pull-refresh screen whose body is MarketSearchListContent, tracking items,
     * trendingItems, popularItems, onSearchChange and onItemClick through composer checks.
     */
    public static final void MarketSectionList(List items, List trendingItems, List popularItems, Function2 onSearchChange, Function2 onSelectTab, Function1 onItemClick, Function0 onRefresh, Function1 onDismissBanner, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1029239388);
        Function2 onSelectTab2;
        Function0 onRefresh2;
        Function1 onDismissBanner2;
        int $dirty = changed | (composerImpl.y(items) ? 4 : 2) | (composerImpl.y(trendingItems) ? 32 : 16) | (composerImpl.y(popularItems) ? 256 : 128) | (composerImpl.y(onSearchChange) ? 16384 : 8192) | 196608 | (composerImpl.y(onItemClick) ? 1048576 : 524288) | 918552576;
        if ((306783379 & $dirty) == 306783378 && composerImpl.i()) {
            composerImpl.D();
            onSelectTab2 = onSelectTab;
            onRefresh2 = onRefresh;
            onDismissBanner2 = onDismissBanner;
        } else {
            // Each of the three cached objects here is created only when the stored value is the
            // Composer.Companion.a marker, so later passes reuse the first instance.
            composerImpl.L(-2020679180);
            Object defaultSelectTab = composerImpl.w();
            Object empty = Composer.Companion.a;
            if (defaultSelectTab == empty) {
                defaultSelectTab = new androidx.compose.foundation.lazy.grid.j_2(4);
                composerImpl.p(defaultSelectTab);
            }
            onSelectTab2 = (Function2) defaultSelectTab;
            composerImpl.V(false);
            composerImpl.L(-2020674965);
            Object defaultRefresh = composerImpl.w();
            if (defaultRefresh == empty) {
                defaultRefresh = new a4_2(3);
                composerImpl.p(defaultRefresh);
            }
            onRefresh2 = (Function0) defaultRefresh;
            composerImpl.V(false);
            composerImpl.L(-2020673269);
            Object defaultDismiss = composerImpl.w();
            if (defaultDismiss == empty) {
                defaultDismiss = new x1(10);
                composerImpl.p(defaultDismiss);
            }
            onDismissBanner2 = (Function1) defaultDismiss;
            composerImpl.V(false);
            // The pull-refresh state here gets a constant false. The IndexedAction is built only
            // on the first pass, so it keeps the onRefresh2 captured at that time.
            PullRefreshState pullRefreshState = PullRefreshKt.rememberPullRefreshState(false, composerImpl);
            composerImpl.L(-2020669396);
            Object refreshAction = composerImpl.w();
            if (refreshAction == empty) {
                refreshAction = new IndexedAction(onRefresh2, 0);
                composerImpl.p(refreshAction);
            }
            composerImpl.V(false);
            // MarketSearchListContent receives all three lists and the callbacks, and the box uses
            // PullRefreshLambdas.pullRefreshDistance where MarketListView passes
            // pullRefreshIndicator.
            PullRefreshKt.PullRefreshBox(pullRefreshState, (Function0) refreshAction, null, false, 0.0f, 0.0f, 0.0f, null, PullRefreshLambdas.pullRefreshDistance, false, androidx.compose.runtime.internal.l_2.c(-130717053, new MarketSearchListContent(items, trendingItems, onDismissBanner2, onSearchChange, onSelectTab2, onItemClick, popularItems), composerImpl), composerImpl, 100663296, 764);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketScreenContent(items, trendingItems, popularItems, onSearchChange, onSelectTab2, onItemClick, onRefresh2, onDismissBanner2, changed);
        }
    }

    /**
     * Draws a single text with the theme's body2 style and third text color. Only text is tracked,
     * in the lowest slot.
     */
    public static final void MarketTitleText(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1147817712);
        int $dirty = changed | (composerImpl.K(text) ? 4 : 2);
        if (($dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.text.v0_2 textStyle = composerImpl.M(AsterThemeProviders.b).body2;
            long textColor = composerImpl.M(AsterThemeProviders.a).textColors.getThird();
            float horizontalPadding = 15;
            // $dirty & 14 forwards text's slot unchanged, which lines up because text is also the
            // first parameter of x6_2.b.
            x6_2.b(text, d2.i(Modifier.Companion.a, horizontalPadding, 12, horizontalPadding, 4), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, $dirty & 14, 0, 65528);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new k5_2(changed, 2, text);
        }
    }

    /**
     * Composes every item in one pass inside a single layout node, rather than through a lazy
     * list, and builds three callbacks per row.
     */
    public static final void MarketItemColumn(List items, boolean loading, boolean showEmpty, int skeletonCount, Function2 onAction, Function2 onSecondaryAction, Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-594568996);
        int $dirty = changed | (composerImpl.y(items) ? 4 : 2);
        // loading is consulted only when the caller left its slot bits (48) clear.
        if ((changed & 48) == 0) {
            $dirty |= composerImpl.a(loading) ? 32 : 16;
        }
        int $dirty2 = $dirty | (composerImpl.a(showEmpty) ? 256 : 128) | (composerImpl.d(skeletonCount) ? 2048 : 1024) | (composerImpl.y(onAction) ? 16384 : 8192) | 196608 | (composerImpl.y(onItemClick) ? 1048576 : 524288);
        Function2 onSecondaryAction2;
        if ((599187 & $dirty2) == 599186 && composerImpl.i()) {
            composerImpl.D();
            onSecondaryAction2 = onSecondaryAction;
        } else {
            composerImpl.L(185798110);
            Object defaultSecondary = composerImpl.w();
            Object empty = Composer.Companion.a;
            if (defaultSecondary == empty) {
                defaultSecondary = new MarketDispatchFunction(0);
                composerImpl.p(defaultSecondary);
            }
            onSecondaryAction2 = (Function2) defaultSecondary;
            composerImpl.V(false);
            if (!items.isEmpty()) {
                composerImpl.L(1464903820);
                androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.T);
                b2_2 localMap = composerImpl.Q();
                Modifier columnModifier = ComposedModifierKt.c(composerImpl, Modifier.Companion.a);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
                composerImpl.L(1680240765);
                // index counts items from 0. The negative check catches integer wrap-around and
                // throws through throwIndexOverflow.
                Iterator it = items.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MarketItemViewData market = (MarketItemViewData) next;
                    composerImpl.L(1957596013);
                    // onSelectItem is rebuilt when onAction's slot holds 16384 (the code
                    // composerImpl.y wrote for it), or when index or market changes, so each row's
                    // callback is tied to its position and item.
                    boolean $changed = (($dirty2 & 57344) == 16384) | composerImpl.d(index) | composerImpl.K(market);
                    Object selectAction = composerImpl.w();
                    if ($changed || selectAction == empty) {
                        selectAction = new MarketItemSelectAction2(onAction, index, market);
                        composerImpl.p(selectAction);
                    }
                    Function0 onSelectItem = (Function0) selectAction;
                    composerImpl.V(false);
                    composerImpl.L(1957598065);
                    // The secondary action is keyed only on index and market, and the
                    // BannerItemClickAction captures onSecondaryAction2 from the pass that built
                    // it.
                    boolean $changed2 = composerImpl.d(index) | composerImpl.K(market);
                    Object secondaryAction = composerImpl.w();
                    if ($changed2 || secondaryAction == empty) {
                        secondaryAction = new BannerItemClickAction(onSecondaryAction2, index, market, 1);
                        composerImpl.p(secondaryAction);
                    }
                    Function0 onSecondaryItem = (Function0) secondaryAction;
                    composerImpl.V(false);
                    composerImpl.L(1957600362);
                    // clickChanged tests onItemClick's slot (mask 3670016) against 1048576, the
                    // code written when composerImpl.y flagged it.
                    boolean clickChanged = ($dirty2 & 3670016) == 1048576;
                    boolean $changed3 = composerImpl.K(market) | clickChanged;
                    Object clickAction = composerImpl.w();
                    if ($changed3 || clickAction == empty) {
                        clickAction = new androidx.compose.animation.core.MarketItemClickAction(1, onItemClick, market);
                        composerImpl.p(clickAction);
                    }
                    Function0 onClickItem = (Function0) clickAction;
                    composerImpl.V(false);
                    // $dirty2 & 112 passes loading's slot (16 or 32) through unchanged, which
                    // lines up because loading is also MarketItemRow's second parameter.
                    MarketItemKt.MarketItemRow(market, loading, onSelectItem, onSecondaryItem, onClickItem, composerImpl, $dirty2 & 112);
                    index = nextIndex;
                }
                composerImpl.V(false);
                composerImpl.V(true);
                composerImpl.V(false);
            } else if (showEmpty) {
                composerImpl.L(1465330721);
                // ($dirty2 >> 6) & 112 moves skeletonCount's slot from bits 10-12 to bits 4-6,
                // which is count's slot in ShimmerPlaceholderList. For example, 2048 >> 6 = 32.
                // The 5 flags modifier and shimmerColor as defaulted and leaves count supplied.
                ShimmerPlaceholderKt.ShimmerPlaceholderList(null, skeletonCount, 0L, composerImpl, ($dirty2 >> 6) & 112, 5);
                composerImpl.V(false);
            } else {
                composerImpl.L(1465445452);
                EmptyStateView.EmptyState(SizeKt.c, null, composerImpl, 6, 2);
                composerImpl.V(false);
            }
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketListContentWrapper(items, loading, showEmpty, skeletonCount, onAction, onSecondaryAction2, onItemClick, changed);
        }
    }
}
