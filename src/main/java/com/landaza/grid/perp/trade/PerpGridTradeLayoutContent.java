/*
 * Renders the trade screen body as a pull-to-refresh box that wraps the list built by
 * PerpGridTradeListContent, followed by a top tab bar. invoke receives a layout scope, the
 * Composer and change flags. Each callback and offset function it creates is cached in the
 * composer and rebuilt only when an input it captured reports a change. topPadding and scrollState
 * feed two offset functions, one for the refresh box and one for the tab bar, and the scroll state
 * also reaches the tab bar's layout callback. All other screen data is stored once through the
 * constructor and forwarded unchanged to the list content.
 */
package com.landaza.grid.perp.trade;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.l1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.d1_2;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import app.grid.data.GridLeverageContext;
import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridTradeLayoutContent implements TriFunction {

    /**
     * Key for both cached offset functions; a new value rebuilds both PerpGridPositionOffsetMapper
     * and IntOffsetFromDp.
     */
    public final float topPadding;

    public final PullRefreshState pullRefreshState;

    public final boolean isRefreshing;

    public final float refreshThreshold;

    public final boolean showContent;

    public final PerpGridTradeViewModel trade;

    public final PerpGridAccountViewModel account;

    public final PerpGridMarketplaceViewModel marketplace;

    /**
     * Captured by PerpGridPositionOffsetMapper and by the tab bar's MarginInputCallback. The
     * mapper is rebuilt only when the padding changes, and neither one is rebuilt for a new scroll
     * state object.
     */
    public final l1_2 scrollState;

    public final LazyListState listState;

    public final State<String> symbolState;

    public final State<PerpGridSymbolQuote> klineState;

    public final boolean showChart;

    public final MutableState refreshKey;

    public final State<GridLeverageContext> quoteState;

    public final Function0<Unit> onRefresh;

    public final Context context;

    public final State<TypeOptionItem> typeOptionState;

    public final KlineFragmentHost klineChart;

    public final State<PerpGridPanelMode> panelModeState;

    public final State<RecommendationState> dialogState;

    public final State<PerpGridFormState> panelState;

    public final State<PerpGridFormDerived> panelInputState;

    public final PerpGridPanelGate panelActions;

    public final PerpGridPanelCallbacks panelLayout;

    public final TradePanelCallbacks panelCallbacks;

    public final TextContextMenuParams panelShared;

    public final State<PerpGridBotsTab> botsState;

    public final PerpGridAdjustMarginViewModel margin;

    public final PerpGridShareViewModel share;

    public final MutableState<Boolean> expandedState;

    public final State topTabState;

    /**
     * Only stores its arguments. The raw State and MutableState parameters are assigned to typed
     * fields unchecked, so a State holding the wrong value type fails only at a later cast of its
     * value.
     */
    public PerpGridTradeLayoutContent(float topPadding, PullRefreshState pullRefreshState, boolean isRefreshing, float refreshThreshold, boolean showContent, PerpGridTradeViewModel perpGridTradeViewModel, PerpGridAccountViewModel perpGridAccountViewModel, PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, l1_2 scrollState, LazyListState lazyListState, State mutableState2, State mutableState3, boolean showChart, MutableState mutableState4, State mutableState5, Function0 onRefresh, Context context, State mutableState6, KlineFragmentHost klineFragmentHost, State mutableState7, State mutableState8, State mutableState9, State mutableState10, PerpGridPanelGate perpGridPanelGate, PerpGridPanelCallbacks perpGridPanelCallbacks, TradePanelCallbacks tradePanelCallbacks, TextContextMenuParams textContextMenuParams, State mutableState11, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, PerpGridShareViewModel perpGridShareViewModel, MutableState expandedState, State topTabState) {
        this.topPadding = topPadding;
        this.pullRefreshState = pullRefreshState;
        this.isRefreshing = isRefreshing;
        this.refreshThreshold = refreshThreshold;
        this.showContent = showContent;
        this.trade = perpGridTradeViewModel;
        this.account = perpGridAccountViewModel;
        this.marketplace = perpGridMarketplaceViewModel;
        this.scrollState = scrollState;
        this.listState = lazyListState;
        this.symbolState = mutableState2;
        this.klineState = mutableState3;
        this.showChart = showChart;
        this.refreshKey = mutableState4;
        this.quoteState = mutableState5;
        this.onRefresh = onRefresh;
        this.context = context;
        this.typeOptionState = mutableState6;
        this.klineChart = klineFragmentHost;
        this.panelModeState = mutableState7;
        this.dialogState = mutableState8;
        this.panelState = mutableState9;
        this.panelInputState = mutableState10;
        this.panelActions = perpGridPanelGate;
        this.panelLayout = perpGridPanelCallbacks;
        this.panelCallbacks = tradePanelCallbacks;
        this.panelShared = textContextMenuParams;
        this.botsState = mutableState11;
        this.margin = perpGridAdjustMarginViewModel;
        this.share = perpGridShareViewModel;
        this.expandedState = expandedState;
        this.topTabState = topTabState;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v_2 scope = (v_2) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // Only bits 0 and 4 of the flags are tested. Flags 16 give 16, so composer.i() decides
        // whether composer.D() runs instead of the body; flags 17 or 0 give 17 or 0 and always
        // build the body.
        int i = changedFlags & 17;
        if (i == 16 && composer.i()) {
            composer.D();
        } else {
            float indicatorSize = GridPullRefreshIndicatorKt.IndicatorSpacing;
            FillElement fill = SizeKt.c;
            composer.L(-1997559532);
            float padding = this.topPadding;
            boolean paddingChanged = composer.c(padding);
            Object remembered = composer.w();
            l1_2 layoutState = this.scrollState;
            Object empty = Composer.Companion.a;
            // The mapper is recreated when the padding check reports a change or the slot still
            // holds Composer.Companion.a. Otherwise the instance from an earlier pass is reused,
            // keeping the same function object.
            if (paddingChanged || remembered == empty) {
                remembered = new PerpGridPositionOffsetMapper(padding, layoutState);
                composer.p(remembered);
            }
            Function1 offsetMapper = (Function1) remembered;
            composer.F();
            Modifier contentModifier = u1_2.a(fill, offsetMapper);
            composer.L(-1997599989);
            boolean refreshing = this.isRefreshing;
            boolean refreshingChanged = composer.a(refreshing);
            PullRefreshState pullRefreshState = this.pullRefreshState;
            // The checks are joined with the non-short-circuit |, so every composer call runs on
            // each pass even after an earlier one has already reported a change.
            boolean stateChanged = refreshingChanged | composer.K(pullRefreshState);
            float threshold = this.refreshThreshold;
            boolean thresholdChanged = stateChanged | composer.c(threshold);
            boolean showContent = this.showContent;
            boolean contentChanged = thresholdChanged | composer.a(showContent);
            PerpGridTradeViewModel perpGridTradeViewModel = this.trade;
            boolean tradeChanged = contentChanged | composer.y(perpGridTradeViewModel);
            PerpGridAccountViewModel perpGridAccountViewModel = this.account;
            boolean accountChanged = tradeChanged | composer.y(perpGridAccountViewModel);
            PerpGridMarketplaceViewModel perpGridMarketplaceViewModel = this.marketplace;
            boolean anyChanged = accountChanged | composer.y(perpGridMarketplaceViewModel);
            Object rememberedRefresh = composer.w();
            // PullRefreshAction captures exactly the seven values checked above. A captured value
            // without a matching check would leave the cached action holding its old copy.
            if (anyChanged || rememberedRefresh == empty) {
                PullRefreshAction pullRefreshAction = new PullRefreshAction(refreshing, pullRefreshState, threshold, showContent, perpGridTradeViewModel, perpGridAccountViewModel, perpGridMarketplaceViewModel);
                composer.p(pullRefreshAction);
                rememberedRefresh = pullRefreshAction;
            }
            Function0 onPullRefresh = (Function0) rememberedRefresh;
            composer.F();
            // The indicator lambda captures only the refreshing flag; the content lambda below
            // receives the rest of the screen's inputs.
            ComposableLambdaImpl indicator = androidx.compose.runtime.internal.l_2.c(993935518, new PullRefreshIndicatorWithStateLambda(refreshing), composer);
            // showContent becomes the list's showMarketplace switch, so true renders the
            // marketplace section instead of the trade list.
            ComposableLambdaImpl content = androidx.compose.runtime.internal.l_2.c(96442307, new PerpGridTradeListContent(showContent, perpGridMarketplaceViewModel, perpGridTradeViewModel, this.listState, this.symbolState, this.klineState, this.showChart, this.refreshKey, this.quoteState, this.onRefresh, this.context, this.typeOptionState, this.klineChart, this.panelModeState, this.dialogState, this.panelState, this.panelInputState, this.panelActions, this.panelLayout, this.panelCallbacks, this.panelShared, perpGridAccountViewModel, this.botsState, this.margin, this.share, this.expandedState), composer);
            // The box receives the cached refresh action, the modifier carrying the offset mapper,
            // and both lambdas; the remaining literal arguments are passed through as they are.
            PullRefreshKt.PullRefreshBox(this.pullRefreshState, onPullRefresh, contentModifier, true, 0.0f, 80.0f, 0.0f, null, indicator, false, content, composer, 100862976, 720);
            // The tab bar is built after the box and reads topTabState directly, casting its raw
            // value to PerpGridTopTab.
            PerpGridTopTab topTab = (PerpGridTopTab) this.topTabState.getValue();
            composer.L(-1997438175);
            boolean tabTradeChanged = composer.y(perpGridTradeViewModel);
            Object rememberedTab = composer.w();
            // The tab selection callback depends only on the trade view model and forwards each
            // chosen tab to SetTopTabKt.setTopTab.
            if (tabTradeChanged || rememberedTab == empty) {
                rememberedTab = (Function1<Object, Unit>) tab -> {
                    SetTopTabKt.setTopTab(perpGridTradeViewModel, (PerpGridTopTab) tab);
                    return Unit.INSTANCE;
                };
                composer.p(rememberedTab);
            }
            Function1 onTabSelected = (Function1) rememberedTab;
            composer.F();
            composer.L(-1997431477);
            Object rememberedLayout = composer.w();
            // Created only while the slot is empty, so this MarginInputCallback of kind 0 keeps
            // the scrollState from the first pass even if a later instance of this class brings a
            // different one.
            if (rememberedLayout == empty) {
                rememberedLayout = new MarginInputCallback(this.scrollState, 0);
                composer.p(rememberedLayout);
            }
            Function1 layoutCallback = (Function1) rememberedLayout;
            composer.F();
            Modifier tabsModifier = d1_2.a(Modifier.Companion.a, layoutCallback);
            composer.L(-1997429697);
            boolean tabPaddingChanged = composer.c(padding);
            Object rememberedOffset = composer.w();
            // IntOffsetFromDp is cached separately from the mapper but keyed on the same padding,
            // so both refresh together when topPadding changes.
            if (tabPaddingChanged || rememberedOffset == empty) {
                rememberedOffset = new IntOffsetFromDp(padding);
                composer.p(rememberedOffset);
            }
            Function1 offsetFunction = (Function1) rememberedOffset;
            composer.F();
            // The tab modifier chains the layout callback and then the padding offset before it is
            // handed to renderTopTabs with flags 0.
            PerpGridTopTabsBar.renderTopTabs(topTab, onTabSelected, u1_2.a(tabsModifier, offsetFunction), (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
