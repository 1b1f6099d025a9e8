/*
 * Draws one page of a spot market pager in the same way as the futures page, but over
 * SpotMarketType and its four display flows. Each page keeps a remembered cached list and loaded
 * flag, picks a flow by its type, and shows live items only when loaded and visible. Otherwise it
 * falls back to the cache. A filter panel with four sort callbacks sits above a market list, and
 * callbacks are rebuilt only when the object they capture changes. Item clicks are wrapped by a
 * navigation helper instead of a market click handler.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.growth.referral.ThunkDispatcher;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Pager page lambda whose captured fields are read by every page drawn through this instance.
 * invoke casts its four arguments to scope, page index, composer and change bits.
 */
public final class SpotMarketPageContent implements lambdas.ComposableLambda4 {
    /**
     * Visibility flag that, with hasLoaded, chooses between live and cached items.
     */
    public final MutableState<Boolean> pageVisible;
    public final SpotMarketListViewModel viewModel;
    /**
     * Holds the SpotMarketType list indexed by page. A missing entry yields null, which is handled
     * below.
     */
    public final MutableState marketTypes;
    public final State<Boolean> isRefreshing;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    /**
     * Handed to the action callback given to the list.
     */
    public final callback3.LoadCallback activityCallbacks;
    /**
     * Captured by the retry callback.
     */
    public final MutableStateFlow<Boolean> retryTrigger;
    /**
     * With isRefreshing, decides whether the refresh indicator is shown.
     */
    public final State<Boolean> isLoadingMore;

    public SpotMarketPageContent(MutableState pageVisible, SpotMarketListViewModel viewModel, MutableState marketTypes, State isRefreshing, Function1 onItemClick, callback3.LoadCallback activityCallbacks, MutableStateFlow retryTrigger, State isLoadingMore) {
        this.pageVisible = pageVisible;
        this.viewModel = viewModel;
        this.marketTypes = marketTypes;
        this.isRefreshing = isRefreshing;
        this.onItemClick = onItemClick;
        this.activityCallbacks = activityCallbacks;
        this.retryTrigger = retryTrigger;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composerObj, Object changed) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) scope;
        int pageIndex = ((Number) page).intValue();
        Composer composer = (Composer) composerObj;
        int changedBits = ((Number) changed).intValue();
        composer.L(-1304756110);
        Object cachedSlot = composer.w();
        Object emptySlot = Composer.Companion.a;
        // Only on the empty-slot path is a state created, starting from EmptyList. Every later
        // pass reuses that state, so the cache outlives recomposition.
        if (cachedSlot == emptySlot) {
            cachedSlot = androidx.compose.runtime.i_2.h(EmptyList.INSTANCE);
            composer.p(cachedSlot);
        }
        MutableState cachedList = (MutableState) cachedSlot;
        Object loadedSlot = android.support.v4.media.session.b_2.f(composer, -1304752814);
        // The loaded flag starts false. It is captured by the load effect and by the
        // MarketItemActionHandler given to LifecycleEffectKt.a.
        if (loadedSlot == emptySlot) {
            loadedSlot = androidx.compose.runtime.i_2.h(Boolean.FALSE);
            composer.p(loadedSlot);
        }
        MutableState hasLoaded = (MutableState) loadedSlot;
        composer.F();
        Integer key = Integer.valueOf(pageIndex);
        composer.L(-1304750001);
        Object disposeSlot = composer.w();
        if (disposeSlot == emptySlot) {
            disposeSlot = new MarketItemActionHandler(hasLoaded, 2);
            composer.p(disposeSlot);
        }
        Function1 onDispose = (Function1) disposeSlot;
        composer.F();
        // The effect is keyed on the page index, and its lambda is kept in a slot created once.
        LifecycleEffectKt.a(key, null, onDispose, composer, (changedBits >> 3 & 14) | 384, 2);
        // Reads the type at this page's index; null takes the getAllDisplayData() path.
        SpotMarketType marketType = (SpotMarketType) kotlin.collections.d0_2.L(pageIndex, (List) this.marketTypes.getValue());
        SpotMarketListViewModel viewModel = this.viewModel;
        State itemsState;
        // A null type shows getAllDisplayData(), just like the All case and the default branch.
        if (marketType == null) {
            itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getAllDisplayData(), composer, 0);
        } else {
            // All and any type without its own case both read getAllDisplayData(). For example, a
            // RocketLaunch page shows getRocketLaunchDisplayData().
            switch (marketType) {
                case All:
                    itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getAllDisplayData(), composer, 0);
                    break;
                case RocketLaunch:
                    itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getRocketLaunchDisplayData(), composer, 0);
                    break;
                case Meme:
                    itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getMemeDisplayData(), composer, 0);
                    break;
                case New:
                    itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getNewDisplayData(), composer, 0);
                    break;
                default:
                    itemsState = androidx.lifecycle.compose.a_2.b(viewModel.getAllDisplayData(), composer, 0);
                    break;
            }
        }
        Boolean loadedFlag = (Boolean) hasLoaded.getValue();
        // Throws NullPointerException on a null loaded flag before it is passed on.
        loadedFlag.getClass();
        List itemsList = (List) itemsState.getValue();
        MutableState visibleState = pageVisible;
        Object visibleValue = visibleState.getValue();
        composer.L(-1304721496);
        boolean restart = composer.K(visibleState) | composer.K(itemsState);
        Object effectSlot = composer.w();
        // The effect lambda is rebuilt when pageVisible or itemsState changes, or when the slot is
        // empty. It captures visibility, cache, loaded flag and items state.
        if (restart || effectSlot == emptySlot) {
            effectSlot = new SpotMarketItemsScreenKt$SpotMarketItemsScreen$4$1$1$2$1(pageVisible, cachedList, hasLoaded, itemsState, null);
            composer.p(effectSlot);
        }
        Function2 loadEffect = (Function2) effectSlot;
        composer.F();
        androidx.compose.runtime.r0_2.e(loadedFlag, itemsList, visibleValue, loadEffect, composer);
        // Both flags must be true for live items. For example, loaded but hidden shows cachedList,
        // and visible but not yet loaded shows cachedList too.
        List displayList = ((Boolean) hasLoaded.getValue()).booleanValue() && ((Boolean) visibleState.getValue()).booleanValue() ? (List) itemsState.getValue() : (List) cachedList.getValue();
        State filterState = androidx.lifecycle.compose.a_2.b(viewModel.getFilterState(), composer, 0);
        // These four values, the measure policy, key hash, local map and modifier, are written
        // into the node set up below, ahead of the filter panel and list.
        androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.k());
        androidx.compose.runtime.b2_2 localMap = composer.m();
        androidx.compose.ui.Modifier modifier = ComposedModifierKt.c(composer, androidx.compose.ui.Modifier.Companion.a);
        ComposeUiNode.P.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        if (composer.f()) {
            composer.C(factory);
        } else {
            composer.n();
        }
        x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
        x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
        com.landaza.compose.components.market.MarketListFilterData filterData = (com.landaza.compose.components.market.MarketListFilterData) filterState.getValue();
        composer.L(-656382219);
        // Each sort callback is rebuilt only when viewModel changes or its slot is empty. They are
        // handed to FilterDataPanel in the order symbol, volume, price, price change.
        boolean symbolChanged = composer.y(viewModel);
        Object symbolSlot = composer.w();
        if (symbolChanged || symbolSlot == emptySlot) {
            symbolSlot = new MarketFunction0(viewModel, 3);
            composer.p(symbolSlot);
        }
        Function0 onSymbolSort = (Function0) symbolSlot;
        composer.F();
        composer.L(-656377484);
        boolean volumeChanged = composer.y(viewModel);
        Object volumeSlot = composer.w();
        if (volumeChanged || volumeSlot == emptySlot) {
            volumeSlot = new MarketFunction0Action(viewModel, 2);
            composer.p(volumeSlot);
        }
        Function0 onVolumeSort = (Function0) volumeSlot;
        composer.F();
        composer.L(-656386986);
        boolean priceChanged = composer.y(viewModel);
        Object priceSlot = composer.w();
        if (priceChanged || priceSlot == emptySlot) {
            priceSlot = new MarketSelectionCallback(viewModel, 5);
            composer.p(priceSlot);
        }
        Function0 onPriceSort = (Function0) priceSlot;
        composer.F();
        composer.L(-656391660);
        boolean priceChangeChanged = composer.y(viewModel);
        Object priceChangeSlot = composer.w();
        if (priceChangeChanged || priceChangeSlot == emptySlot) {
            priceChangeSlot = new ThunkDispatcher(viewModel, 4);
            composer.p(priceChangeSlot);
        }
        Function0 onPriceChangeSort = (Function0) priceChangeSlot;
        composer.F();
        Lazy filterDataLazy = com.landaza.compose.components.market.MarketListFilterData.lazyDefault;
        // filterData carries the view model's current filter and sort state into the panel.
        com.landaza.compose.components.market.MarketListFilterKt.FilterDataPanel(filterData, onSymbolSort, onVolumeSort, onPriceSort, onPriceChangeSort, null, composer, 0);
        State<Boolean> isRefreshingState = isRefreshing;
        // The indicator shows while refreshing or loading more. For example, refreshing true and
        // loading more false gives true for both showRefresh and refreshing.
        boolean showRefresh = isRefreshingState.getValue().booleanValue() || isLoadingMore.getValue().booleanValue();
        boolean refreshing = isRefreshingState.getValue().booleanValue();
        composer.L(-656364685);
        Function1<MarketItemViewData, Unit> itemClick = this.onItemClick;
        // The click function is wrapped in a navigation h_2 instance, rebuilt whenever the
        // function changes.
        boolean itemClickChanged = composer.K(itemClick);
        Object itemClickSlot = composer.w();
        if (itemClickChanged || itemClickSlot == emptySlot) {
            itemClickSlot = new androidx.navigation.compose.h_2(itemClick, 5);
            composer.p(itemClickSlot);
        }
        Function2 onItemClickFn = (Function2) itemClickSlot;
        Object itemActionSlot = android.support.v4.media.session.b_2.f(composer, -656360006);
        // The no-op item handler has no inputs, so it is built once when the slot is empty.
        if (itemActionSlot == emptySlot) {
            itemActionSlot = new NoOpMarketItemHandler();
            composer.p(itemActionSlot);
        }
        Function2 onItemAction = (Function2) itemActionSlot;
        composer.F();
        composer.L(-656356246);
        callback3.LoadCallback callbacks = this.activityCallbacks;
        // The action callback is rebuilt only when activityCallbacks changes.
        boolean callbacksChanged = composer.y(callbacks);
        Object callbacksSlot = composer.w();
        if (callbacksChanged || callbacksSlot == emptySlot) {
            callbacksSlot = new MarketItemActionHandler(callbacks, 1);
            composer.p(callbacksSlot);
        }
        Function1 onActionFn = (Function1) callbacksSlot;
        composer.F();
        composer.L(-656327191);
        MutableStateFlow<Boolean> retry = this.retryTrigger;
        // The retry callback captures retryTrigger and is rebuilt only when that flow object
        // changes.
        boolean retryChanged = composer.y(retry);
        Object retrySlot = composer.w();
        if (retryChanged || retrySlot == emptySlot) {
            retrySlot = new MarketFunction0(retry, 2);
            composer.p(retrySlot);
        }
        Function0 onRetry = (Function0) retrySlot;
        composer.F();
        composer.L(-656322485);
        // The load-more callback is built from viewModel and rebuilt only when viewModel changes.
        boolean loadMoreChanged = composer.y(viewModel);
        Object loadMoreSlot = composer.w();
        if (loadMoreChanged || loadMoreSlot == emptySlot) {
            loadMoreSlot = new MarketItemActionHandler(viewModel, 3);
            composer.p(loadMoreSlot);
        }
        Function1 onLoadMore = (Function1) loadMoreSlot;
        composer.F();
        // displayList, not the raw flow state, feeds the list, so the cached-or-live choice above
        // decides what is drawn.
        com.landaza.compose.components.market.MarketListViewKt.MarketListView(displayList, showRefresh, false, onItemClickFn, onItemAction, onActionFn, refreshing, onRetry, onLoadMore, composer, 24576, 4);
        composer.q();
        return Unit.INSTANCE;
    }
}
