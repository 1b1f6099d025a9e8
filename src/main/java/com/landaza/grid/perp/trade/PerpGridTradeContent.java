/*
 * Builds the trade screen's lazy list by adding four keyed items in order: symbol bar, kline
 * section, order panel and bot tabs. That order is their order in the list. Each item wraps a
 * content class in ComposableLambdaImpl and receives a subset of the states, view models and
 * callback objects held in these fields; nothing is computed here beyond routing them. Item keys
 * must stay distinct within the list, so any new item needs a fresh key.
 */
package com.landaza.grid.perp.trade;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.landaza.grid.perp.trade.panel.PerpGridPanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridTradeContent implements Function1 {
    public final boolean $enabled;
    public final Function0 $onBackClick;
    public final PerpGridTradeViewModel $viewModel;
    public final Context $context;
    /**
     * The $...$delegate fields hold the State objects themselves, and the item bodies read their
     * values on each pass.
     */
    public final State $symbolState$delegate;
    public final State $uiState;
    public final MutableState $flagState$delegate;
    public final State $marketInfoState;
    public final MutableState $showSheetState$delegate;
    public final KlineFragmentHost $klineOptions;
    public final State $typeOptionState;
    public final PerpGridPanelGate $panelActions;
    public final PerpGridPanelCallbacks $panelCallbacks;
    public final TradePanelCallbacks $panelSettings;
    public final TextContextMenuParams $sharedPanelState;
    public final State $panelModeState;
    public final State $panelSideState;
    public final State $panelSummaryState;
    public final State $panelErrorState;
    public final PerpGridAccountViewModel $accountViewModel;
    public final PerpGridAdjustMarginViewModel $adjustMarginViewModel;
    public final PerpGridShareViewModel $shareViewModel;
    public final State $botsState;

    /**
     * Arguments are positional, and the ninth, mutableState, is stored as
     * $showSheetState$delegate. Swapping two raw State parameters would compile but feed the wrong
     * data.
     */
    public PerpGridTradeContent(boolean $enabled, Function0 $onBackClick, PerpGridTradeViewModel $viewModel, Context $context, State $symbolState, State $uiState, MutableState $flagState, State $marketInfoState, MutableState mutableState, KlineFragmentHost $klineOptions, State $typeOptionState, PerpGridPanelGate $panelActions, PerpGridPanelCallbacks $panelCallbacks, TradePanelCallbacks $panelSettings, TextContextMenuParams $sharedPanelState, State $panelModeState, State $panelSideState, State $panelSummaryState, State $panelErrorState, PerpGridAccountViewModel $accountViewModel, PerpGridAdjustMarginViewModel $adjustMarginViewModel, PerpGridShareViewModel $shareViewModel, State $botsState) {
        this.$enabled = $enabled;
        this.$onBackClick = $onBackClick;
        this.$viewModel = $viewModel;
        this.$context = $context;
        this.$symbolState$delegate = $symbolState;
        this.$uiState = $uiState;
        this.$flagState$delegate = $flagState;
        this.$marketInfoState = $marketInfoState;
        this.$showSheetState$delegate = mutableState;
        this.$klineOptions = $klineOptions;
        this.$typeOptionState = $typeOptionState;
        this.$panelActions = $panelActions;
        this.$panelCallbacks = $panelCallbacks;
        this.$panelSettings = $panelSettings;
        this.$sharedPanelState = $sharedPanelState;
        this.$panelModeState = $panelModeState;
        this.$panelSideState = $panelSideState;
        this.$panelSummaryState = $panelSummaryState;
        this.$panelErrorState = $panelErrorState;
        this.$accountViewModel = $accountViewModel;
        this.$adjustMarginViewModel = $adjustMarginViewModel;
        this.$shareViewModel = $shareViewModel;
        this.$botsState = $botsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        ((androidx.compose.foundation.lazy.f0_2) LazyColumn).e("symbol_bar", new ComposableLambdaImpl(-1010639742, new PerpGridSymbolBarContent(this.$enabled, this.$onBackClick, this.$viewModel, this.$context, this.$symbolState$delegate, this.$uiState, this.$flagState$delegate, this.$marketInfoState, this.$showSheetState$delegate), true));
        // The kline item reuses uiState as its quote source, next to the interval option state and
        // the kline host.
        LazyListScope.c(LazyColumn, "kline", new ComposableLambdaImpl(2102382862, new PerpGridKlineContent(this.$enabled, this.$viewModel, this.$klineOptions, this.$uiState, this.$typeOptionState), true), 2);
        // The panel is filled by position: panelSideState goes to the recommendation slot,
        // panelSummaryState to the form slot and panelErrorState to the form-derived slot. uiState
        // is again the quote.
        LazyListScope.c(LazyColumn, "order_panel", new ComposableLambdaImpl(953296951, new PerpGridOrderPanelContent(this.$panelActions, this.$panelCallbacks, this.$panelSettings, this.$sharedPanelState, this.$panelModeState, this.$panelSideState, this.$panelSummaryState, this.$panelErrorState, this.$uiState), true), 2);
        // The bots item gets the account, trade, margin and share view models plus botsState.
        LazyListScope.c(LazyColumn, "bots", new ComposableLambdaImpl(393722070, new PerpGridTradeTabsContent(this.$accountViewModel, this.$viewModel, this.$adjustMarginViewModel, this.$shareViewModel, this.$botsState), true), 2);
        return Unit.INSTANCE;
    }
}
