/*
 * Builds one pager page. It resolves the page index to a market type, collects that type's item
 * flow from the view model, and shows a filter panel followed by a market list view. Each page
 * keeps two states: a cached item list starting empty and a flag starting false, and the flag goes
 * to LifecycleEffectKt.a keyed by the page number. The live list is shown only while that flag and
 * isPageLoading are both true; otherwise the cached list is shown. Callbacks are cached and
 * rebuilt when the object they capture fails its check.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.landaza.compose.components.market.MarketListFilterData;
import com.landaza.compose.components.market.MarketListFilterKt;
import com.landaza.compose.components.market.MarketListViewKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.futures.features.twap.TwapCallbackDispatcher;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;

import java.util.List;

import callback3.LoadCallback;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import lambdas.ComposableLambda4;

public final class ShieldMarketPagerContent implements ComposableLambda4 {
    public final n1_2<Boolean> isPageLoading;
    public final ShieldMarketListViewModel viewModel;
    /**
     * Holds the market-type list state the tab titles were built from; each page reads its type
     * from it by index.
     */
    public final n1_2 marketTypes;
    /**
     * Receives the state the list screen collected from refreshFlow, and drives both loading flags
     * given to MarketListView.
     */
    public final t3_2<Boolean> isBusy;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    public final LoadCallback navigator;
    public final MutableStateFlow<Boolean> refreshFlow;
    /**
     * Receives the state collected from the view model's isInitialLoading flow.
     */
    public final t3_2<Boolean> isLoadingMore;

    public ShieldMarketPagerContent(n1_2 isPageLoading, ShieldMarketListViewModel viewModel, n1_2 marketTypes,
            t3_2 isBusy, Function1 onItemClick, LoadCallback navigator, MutableStateFlow refreshFlow,
            t3_2 isLoadingMore) {
        this.isPageLoading = isPageLoading;
        this.viewModel = viewModel;
        this.marketTypes = marketTypes;
        this.isBusy = isBusy;
        this.onItemClick = onItemClick;
        this.navigator = navigator;
        this.refreshFlow = refreshFlow;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.pager.h0_2 pagerScope = (androidx.compose.foundation.pager.h0_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        k_2 composer = (k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.L(2051933675);
        Object cachedItemsSlot = composer.w();
        k_2.a_2.a empty = k_2.a_2.a;
        // Created once as EmptyList. Whenever the flag or the loading state is false, the list
        // view shows this state, so a page starts with no rows.
        if (cachedItemsSlot == empty) {
            cachedItemsSlot = androidx.compose.runtime.i_2.h(EmptyList.INSTANCE);
            composer.p(cachedItemsSlot);
        }
        n1_2 cachedItems = (n1_2) cachedItemsSlot;
        Object resumedSlot = android.support.v4.media.session.b_2.f(composer, 2051936971);
        if (resumedSlot == empty) {
            resumedSlot = androidx.compose.runtime.i_2.h(Boolean.FALSE);
            composer.p(resumedSlot);
        }
        n1_2 isResumed = (n1_2) resumedSlot;
        composer.F();
        Integer pageKey = page;
        composer.L(2051939784);
        Object resumeEffectSlot = composer.w();
        if (resumeEffectSlot == empty) {
            // The flag is captured by a TwapCallbackDispatcher with id 19, built once. It is
            // passed with pageKey to LifecycleEffectKt.a, so that call is keyed by this page
            // number.
            resumeEffectSlot = new TwapCallbackDispatcher(isResumed, 19);
            composer.p(resumeEffectSlot);
        }
        Function1 resumeEffect = (Function1) resumeEffectSlot;
        composer.F();
        LifecycleEffectKt.a(pageKey, null, resumeEffect, composer, changed >> 3 & 0xe | 0x180, 2);
        ShieldMarketType type = (ShieldMarketType) kotlin.collections.d0_2.L(page, (List) marketTypes.getValue());
        int typeIndex;
        // When no type comes back, typeIndex is -1.
        if (type == null) {
            typeIndex = -1;
        } else {
            typeIndex = WhenMappings.$SwitchMap$com$nightshade$market$activities$ShieldMarketType[type.ordinal()];
        }
        // Picks the item flow that belongs to the page's market type.
        ShieldMarketListViewModel viewModel = this.viewModel;
        // All (1) and any index outside 1 to 5 give allItems; Crypto (2) gives cryptoItems, Stock
        // (3) stockItems, RWA (4) rwaItems and Forex (5) forexItems. Example: a null type gives
        // -1, which fails every test and lands on allItems.
        t3_2 itemsState = androidx.lifecycle.compose.a_2.b(typeIndex != 1
                ? typeIndex != 2 ? typeIndex != 3 ? typeIndex != 4 ? typeIndex != 5 ? viewModel.allItems
                        : viewModel.forexItems : viewModel.rwaItems : viewModel.stockItems : viewModel.cryptoItems
                : viewModel.allItems, composer, 0);
        Boolean resumedKey = (Boolean) isResumed.getValue();
        List itemsKey = (List) itemsState.getValue();
        t3_2 pageLoading = isPageLoading;
        Object loadingKey = pageLoading.getValue();
        composer.L(2051971297);
        // Rebuilt when the isPageLoading or itemsState check reports true. It also captures
        // cachedItems and isResumed, which are each created once.
        boolean syncInvalid = composer.K(pageLoading) | composer.K(itemsState);
        Object syncSlot = composer.w();
        if (syncInvalid || syncSlot == empty) {
            syncSlot = new ShieldMarketItemsScreenKt$ShieldMarketItemsScreen$4$1$1$2$1(isPageLoading, cachedItems,
                    isResumed, itemsState, null);
            composer.p(syncSlot);
        }
        Function2 syncItems = (Function2) syncSlot;
        composer.F();
        // The three keys are read values, not states, so a change in any of them changes the
        // arguments r0_2.e receives.
        androidx.compose.runtime.r0_2.e(resumedKey, itemsKey, loadingKey, syncItems, composer);
        // Example: before the flag turns true, or while isPageLoading is false, the cached list is
        // shown even if itemsState already holds newer items.
        List list = ((Boolean) isResumed.getValue()).booleanValue() && ((Boolean) pageLoading.getValue()).booleanValue()
                ? (List) itemsState.getValue() : (List) cachedItems.getValue();
        t3_2 filterState = androidx.lifecycle.compose.a_2.b(viewModel.getFilterState(), composer, 0);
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
        // The panel gets the collected filter data plus four view-model callbacks. Each callback
        // is built with its own id and rebuilt only when the view model check reports true.
        MarketListFilterData filterData = (MarketListFilterData) filterState.getValue();
        composer.L(-461665618);
        boolean featureHubInvalid = composer.y(viewModel);
        Object featureHubSlot = composer.w();
        if (featureHubInvalid || featureHubSlot == empty) {
            featureHubSlot = new FeatureHubActionInvoker(viewModel, 2);
            composer.p(featureHubSlot);
        }
        Function0 featureHubAction = (Function0) featureHubSlot;
        composer.F();
        composer.L(-461660883);
        boolean orderIdInvalid = composer.y(viewModel);
        Object orderIdSlot = composer.w();
        if (orderIdInvalid || orderIdSlot == empty) {
            orderIdSlot = new MarketListFunction0(viewModel, 1);
            composer.p(orderIdSlot);
        }
        Function0 orderIdCallback = (Function0) orderIdSlot;
        composer.F();
        composer.L(-461670385);
        boolean marketItemsInvalid = composer.y(viewModel);
        Object marketItemsSlot = composer.w();
        if (marketItemsInvalid || marketItemsSlot == empty) {
            marketItemsSlot = new MarketItemsFunction0(viewModel, 3);
            composer.p(marketItemsSlot);
        }
        Function0 marketItemsAction = (Function0) marketItemsSlot;
        composer.F();
        composer.L(-461675059);
        boolean marketActionInvalid = composer.y(viewModel);
        Object marketActionSlot = composer.w();
        if (marketActionInvalid || marketActionSlot == empty) {
            marketActionSlot = new MarketFunction0Action(viewModel, 1);
            composer.p(marketActionSlot);
        }
        Function0 marketAction = (Function0) marketActionSlot;
        composer.F();
        kotlin.Lazy<MarketListFilterData> lazyDefault = MarketListFilterData.lazyDefault;
        MarketListFilterKt.FilterDataPanel(filterData, featureHubAction, orderIdCallback, marketItemsAction,
                marketAction, null, composer, 0);
        t3_2<Boolean> busy = isBusy;
        // Both flags read isBusy, but only showLoading also counts isLoadingMore. Example: busy
        // false and isLoadingMore true gives showLoading true and refreshing false.
        boolean showLoading = busy.getValue().booleanValue() || isLoadingMore.getValue().booleanValue();
        boolean refreshing = busy.getValue().booleanValue();
        composer.L(-461648084);
        Function1<MarketItemViewData, Unit> onItemClick = this.onItemClick;
        boolean itemClickInvalid = composer.K(onItemClick);
        Object itemClickSlot = composer.w();
        if (itemClickInvalid || itemClickSlot == empty) {
            // Wraps onItemClick and is rebuilt when its check reports true, so a new handler from
            // the caller takes effect.
            itemClickSlot = new ItemClickHandler(onItemClick);
            composer.p(itemClickSlot);
        }
        Function2 itemClickHandler = (Function2) itemClickSlot;
        Object itemKeySlot = android.support.v4.media.session.b_2.f(composer, -461643405);
        if (itemKeySlot == empty) {
            // Built once with argument 6 and never rebuilt, since it captures nothing from this
            // page.
            itemKeySlot = new androidx.compose.ui.text.e0_2(6);
            composer.p(itemKeySlot);
        }
        Function2 itemKeyLambda = (Function2) itemKeySlot;
        composer.F();
        composer.L(-461639645);
        LoadCallback navigator = this.navigator;
        boolean dispatchInvalid = composer.y(navigator);
        Object dispatchSlot = composer.w();
        if (dispatchInvalid || dispatchSlot == empty) {
            // The navigator, refresh flow and view model each feed one callback, rebuilt when the
            // captured object's check reports true.
            dispatchSlot = new MarketDispatchLambda(navigator, 4);
            composer.p(dispatchSlot);
        }
        Function1 dispatchAction = (Function1) dispatchSlot;
        composer.F();
        composer.L(-461610590);
        MutableStateFlow<Boolean> refreshFlow = this.refreshFlow;
        boolean selectionInvalid = composer.y(refreshFlow);
        Object selectionSlot = composer.w();
        if (selectionInvalid || selectionSlot == empty) {
            selectionSlot = new MarketSelectionCallback(refreshFlow, 4);
            composer.p(selectionSlot);
        }
        Function0 selectionCallback = (Function0) selectionSlot;
        composer.F();
        composer.L(-461605884);
        boolean viewModelCallbackInvalid = composer.y(viewModel);
        Object viewModelCallbackSlot = composer.w();
        if (viewModelCallbackInvalid || viewModelCallbackSlot == empty) {
            viewModelCallbackSlot = new TwapCallbackDispatcher(viewModel, 20);
            composer.p(viewModelCallbackSlot);
        }
        Function1 viewModelCallback = (Function1) viewModelCallbackSlot;
        composer.F();
        // Argument order: list, showLoading, a fixed false, the click and key handlers, the
        // navigator callback, refreshing, then the refresh-flow and view-model callbacks.
        MarketListViewKt.MarketListView(list, showLoading, false, itemClickHandler, itemKeyLambda, dispatchAction,
                refreshing, selectionCallback, viewModelCallback, composer, 24576, 4);
        // Called after the filter panel and list view, mirroring B() before them.
        composer.q();
        return Unit.INSTANCE;
    }

    /**
     * Maps each ShieldMarketType ordinal to the numbers 1 to 5 that invoke uses to choose an item
     * flow.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nightshade$market$activities$ShieldMarketType;

        static {
            // Sized to all enum values, so any ordinal is a valid index. Slots not set below stay
            // 0, which the choice treats as allItems.
            int[] mapping = new int[ShieldMarketType.values().length];
            try {
                // Each entry has its own try, so if a constant is missing from the enum at run
                // time, the NoSuchFieldError is caught and only that slot stays 0.
                mapping[ShieldMarketType.All.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShieldMarketType.Crypto.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShieldMarketType.Stock.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShieldMarketType.RWA.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShieldMarketType.Forex.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$nightshade$market$activities$ShieldMarketType = mapping;
        }
    }
}
