package com.landaza.grid.perp.trade

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import com.landaza.common.R
import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.model.StepType
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.action.PerpGridActionEventHost
import com.landaza.grid.perp.action.GridEndConfirmDialog
import com.landaza.grid.perp.action.findActivity
import com.landaza.grid.perp.margin.GridMarginAdjustScreen
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceCallbacks
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel
import com.landaza.grid.perp.share.PerpGridShareHost
import com.landaza.grid.perp.share.PerpGridShareViewModel
import com.landaza.grid.perp.trade.kline.KlineFragmentHost
import com.landaza.grid.perp.trade.panel.BotAccountDialog
import com.landaza.grid.perp.trade.panel.GridOrderConfirmKt
import com.landaza.grid.perp.trade.panel.LeverageWarningDialogKt
import com.landaza.grid.perp.trade.panel.MarginModeComponents
import com.landaza.grid.perp.trade.panel.PerpGridAdjustLeverageSheet
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate
import androidx.compose.foundation.text.contextmenu.internal.d_2
import app.marketdetail.slider.SliderActionFunction
import app.trade.ui3.ScrollOffsetTracker
import com.landaza.futures.common.PriceType
import com.landaza.grid.perp.marketplace.GridMarketplaceKt
import com.landaza.grid.perp.marketplace.OutOfRangeAlertKt
import com.landaza.grid.perp.trade.panel.PanelCallbacks
import com.landaza.grid.perp.trade.panel.PerpGridPanelCallbacks
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import com.landaza.ui.components.dialog.showSelectOneBottomSheet
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState
import app.futures.ui.GridTagMapper.marginModeLabel
import app.futures.ui.GridTagMapper.stepTypeLabel
import com.landaza.grid.perp.trade.panel.PerpGridPanelKt
import app.ui.settings.FuturesSettingsMenu
import theme.LocalAppColors

private const val PERP_GRID_CHART_STICKY_DP = 130f

/** A scroll position past any tab bar: the first item has scrolled away. */
private const val PERP_GRID_SCROLLED_AWAY_PX = 1 shl 20

@Composable
fun PerpGridAdjustMarginHost(model: com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel) {
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()
    // Nothing is drawn until the margin state exists.
    state?.let {
        GridMarginAdjustScreen.ConfirmDialogContent(it, model::setAction, model::setAmount, model::fillMax, model::submit, model::dismiss)
    }
    LaunchedEffect(model) {
        // Falls back to the plain context when no activity is found, so the toasts still have a
        // host.
        val host = context.findActivity() ?: context
        // Each result of a margin request shows its success or failure toast.
        model.effects.collect(MarginResultCollector(host, context))
    }
}

@Composable
fun PerpGridFormSheets(sheet: PerpGridFormSheet?, formState: PerpGridFormState, onDismiss: () -> Unit, model: PerpGridTradeViewModel) {
    when (sheet) {
        PerpGridFormSheet.MARGIN_MODE ->
            MarginModeComponents.MarginModeDialog(
                formState.marginMode,
                { mode ->
                    model.setMarginMode(mode)
                    // A selected mode is applied before the sheet closes.
                    onDismiss()
                },
                onDismiss,
                currentComposer as k_2,
                0,
            )
        PerpGridFormSheet.LEVERAGE -> {
            val leverageContext by model.leverageContext.collectAsStateWithLifecycle()
            // Keyed on Unit inside this branch, so the maximum is fetched again each time the
            // leverage sheet opens while the last fetch found none.
            LaunchedEffect(Unit) {
                model.bumpLeverageGeneration()
            }
            PerpGridAdjustLeverageSheet(
                formState.leverage,
                formState.marginMode,
                model.quote.value?.quoteAsset,
                leverageContext,
                { leverage ->
                    model.setLeverage(leverage)
                    onDismiss()
                },
                onDismiss,
            )
        }
        PerpGridFormSheet.STEP_TYPE ->
            showSelectOneBottomSheet(
                stringResource(R.string.grid_spacing_title),
                StepType.entries,
                { it == formState.stepType },
                model::setStepType,
                onDismiss,
                { stepType -> Text(stepType.name) },
            )
        // With no sheet selected, nothing is drawn.
        null -> Unit
    }
}

@Composable
fun PerpGridLeverageExceedEffect(model: PerpGridTradeViewModel, disclaimerVisible: Boolean) {
    val leverageMax by model.leverageExceedMax.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current?.lifecycle?.currentStateAsState()?.value ?: Lifecycle.State.INITIALIZED
    // A null value means the leverage limit has not been exceeded, so no warning is composed.
    val maxLeverage = leverageMax ?: return
    // Nothing is shown while the disclaimer is open or the screen is not resumed. The exceeded
    // value stays in its flow, so the warning appears once both conditions clear.
    if (disclaimerVisible || !lifecycle.isAtLeast(Lifecycle.State.RESUMED)) return
    LeverageWarningDialogKt.LeverageWarningDialog(maxLeverage, model::adjustLeverageToMax, currentComposer as k_2, 0)
}

@Composable
fun PerpGridPlaceOrderEffects(model: PerpGridTradeViewModel) {
    val context = LocalContext.current
    val confirm by model.pendingOrder.collectAsStateWithLifecycle()
    val notice by model.accountNotice.collectAsStateWithLifecycle()
    // The confirm dialog, along with its symbol and balance collection, is composed only while a
    // confirmation is pending.
    confirm?.let {
        val quote by model.quote.collectAsStateWithLifecycle()
        GridOrderConfirmKt.ConfirmDialog(
            it.params,
            quote,
            it.sizePerOrderText,
            model.availableBalance(),
            model::confirmPlaceGrid,
            model::dismissPlaceConfirm,
            currentComposer as k_2,
            0,
        )
    }
    if (notice != null) {
        BotAccountDialog.showBotAccountDialog(model::confirmBotAccountNotice, model::dismissBotAccountNotice, currentComposer as k_2, 0)
    }
    LaunchedEffect(model) {
        // Each place result shows its toast.
        model.placeEvents.collect(PlaceOrderResultCollector(context))
    }
}

@Composable
fun PerpGridScreenDialogs(model: PerpGridTradeViewModel, symbol: String?, formState: PerpGridFormState, sheet: PerpGridFormSheet?, onDismiss: () -> Unit, showContent: Boolean, onReady: () -> Unit) {
    PerpGridFormSheets(sheet, formState, onDismiss, model)
    // The header's settings button opens the symbol's menu (preferences, trading rules, fees...).
    if (showContent) FuturesSettingsMenu.FuturesMenuSection(symbol.orEmpty(), onReady, currentComposer as k_2, 0)
    val disclaimerVisible by model.disclaimerShown.collectAsStateWithLifecycle()
    // Dismissing only hides the disclaimer. It does not record agreement.
    if (disclaimerVisible) GridDisclaimerKt.DisclaimerDialog(
        model::agreeDisclaimer,
        { model._disclaimerShown.value = false },
        currentComposer as k_2,
        0,
    )
    PerpGridLeverageExceedEffect(model, disclaimerVisible)
    PerpGridPlaceOrderEffects(model)
}

@Composable
fun PerpGridTradeScreen(
    model: PerpGridTradeViewModel,
    accountModel: PerpGridAccountViewModel,
    marginModel: PerpGridAdjustMarginViewModel,
    shareModel: PerpGridShareViewModel,
    marketplaceModel: PerpGridMarketplaceViewModel,
    klineController: KlineFragmentHost,
    bottomPaddingPx: Int,
    onOpenDetail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Java layer below reads these as states, so each section reads the latest value itself.
    val symbolState = model.symbol.collectAsStateWithLifecycle()
    val quoteState = model.quote.collectAsStateWithLifecycle()
    val leverageState = model.leverageContext.collectAsStateWithLifecycle()
    val klineIntervalState = model.klineInterval.collectAsStateWithLifecycle()
    val topTabState = model.topTab.collectAsStateWithLifecycle()
    val panelModeState = model.effectivePanelMode.collectAsStateWithLifecycle()
    val recommendationState = model.autoState.collectAsStateWithLifecycle()
    val formState = model.form.collectAsStateWithLifecycle()
    val derivedState = model.formDerived.collectAsStateWithLifecycle()
    val botsTabState = model.botsTab.collectAsStateWithLifecycle()
    val klineExpanded by model.klineExpanded.collectAsStateWithLifecycle()
    val pullToExpand by model.pullToExpand.collectAsStateWithLifecycle()
    val candlestick by model.candlestick.collectAsStateWithLifecycle()
    val copySource by model.copySource.collectAsStateWithLifecycle()
    val showMarketplace = topTabState.value == PerpGridTopTab.MARKETPLACE
    val accountCta by model.cta.collectAsStateWithLifecycle()
    val limitNotice by model.limitNotice.collectAsStateWithLifecycle()
    val submitting by model.submitting.collectAsStateWithLifecycle()
    val depositNeeded by model.depositNeeded.collectAsStateWithLifecycle()
    // Rebuilt on every recomposition from the four flows, so the panel always sees their latest
    // values together.
    val panelGateState = PerpGridPanelGate(accountCta, limitNotice, submitting, depositNeeded)
    val sheetState = remember { mutableStateOf<PerpGridFormSheet?>(null) }
    val context = LocalContext.current
    // The symbol bar's chart toggle follows the candlestick setting.
    val chartToggleState = remember { mutableStateOf(candlestick) }
    LaunchedEffect(candlestick) { chartToggleState.value = candlestick }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(model) {
        // Every top tab emission jumps the list to the top without animation, including the
        // current value collected when the effect first starts.
        model.topTab.collect { listState.scrollToItem(0) }
    }
    LaunchedEffect(model) {
        // Moving a copied config into the manual sheet scrolls back to the panel.
        model.collectConfirmsScroll(listState)
    }
    LaunchedEffect(model) {
        // A bots tab asked for from outside (GridLaunchHelper.openGridBots) is selected and scrolled to.
        collectBotsTabEvents(model, coroutineScope, listState)
    }
    val advancedCallbacks = remember(model) { buildAdvancedCallbacks(model) }
    val (panelCallbacks, tradePanelCallbacks, menuParams) = rememberPanelCallbacks(
        model, sheetState, context, quoteState.value?.quoteAsset, advancedCallbacks, coroutineScope, listState,
    )
    val showSymbolInfo = remember { mutableStateOf(false) }
    val bottomPadding = with(LocalDensity.current) { bottomPaddingPx.toDp() }
    // Starts as not refreshing. The effect below then drives the indicator from the models' state.
    val pullRefreshState = rememberPullRefreshState(false)
    // 130 dp converted at the current density. At a density of 3.0 this is 390 px.
    val chartStickyPx = with(LocalDensity.current) { PERP_GRID_CHART_STICKY_DP.dp.toPx() }
    val refreshing by model.autoFlag.collectAsStateWithLifecycle()
    val marketplaceRefreshing by marketplaceModel.refreshing.collectAsStateWithLifecycle()
    // The refresh indicator follows whichever model backs the visible tab.
    val isRefreshing = if (showMarketplace) marketplaceRefreshing else refreshing
    LaunchedEffect(isRefreshing) {
        pullRefreshState.setPullRefreshing(isRefreshing)
    }

    // The top tab bar slides up with the list scroll
    val topTabHeightPx = remember { mutableIntStateOf(0) }
    val tabHeight = topTabHeightPx.intValue
    val topTabOffset = remember { Animatable(0f) }
    // This is keyed on the measured tab height, which starts at 0. That restarts the effect below
    // once the bar has been measured, so the tracker uses the real height.
    val offsetTracker = remember(tabHeight) { ScrollOffsetTracker(tabHeight) }
    // The list's scroll position: the first item's offset, or far past the bar once it has
    // scrolled away, so the tab is then fully hidden.
    val scrollY = remember(listState) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) PERP_GRID_SCROLLED_AWAY_PX
            else listState.firstVisibleItemScrollOffset
        }
    }
    LaunchedEffect(offsetTracker) {
        collectScrollOffset(tabHeight, scrollY, offsetTracker, topTabOffset)
    }
    // On the marketplace tab, the content ignores the tab bar's slide and stays at offset 0.
    val contentOffset = if (!showMarketplace) topTabOffset.value else 0f

    val layoutContent = PerpGridTradeLayoutContent(
        contentOffset,
        pullRefreshState,
        pullToExpand && !klineExpanded,
        chartStickyPx,
        showMarketplace,
        model,
        accountModel,
        marketplaceModel,
        topTabHeightPx,
        listState,
        symbolState,
        quoteState,
        klineExpanded,
        chartToggleState,
        leverageState,
        onOpenDetail,
        context,
        klineIntervalState,
        klineController,
        panelModeState,
        recommendationState,
        formState,
        derivedState,
        panelGateState,
        panelCallbacks,
        tradePanelCallbacks,
        menuParams,
        botsTabState,
        marginModel,
        shareModel,
        showSymbolInfo,
        topTabState,
    )
    androidx.compose.foundation.layout.u_2.a(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background.primary)
            .padding(bottom = bottomPadding)
            .clipToBounds(),
        null,
        false,
        layoutContent,
        currentComposer,
        0,
        0,
    )
    // Keeps the account model on the same symbol as the trade screen.
    LaunchedEffect(symbolState.value) {
        accountModel.setSymbol(symbolState.value)
    }
    // The copy sheet exists only while a marketplace grid is being copied.
    copySource?.let { source ->
        GridMarketplaceKt.GridCreateDialog(
            source,
            formState.value,
            derivedState.value,
            quoteState.value,
            stringResource(marginModeLabel(formState.value.marginMode)),
            panelGateState,
            PerpGridMarketplaceCallbacks(
                { sheetState.value = PerpGridFormSheet.MARGIN_MODE },
                { sheetState.value = PerpGridFormSheet.LEVERAGE },
                copySheetInvestmentCallback(model),
                copySheetAmountPercentCallback(model),
                copySheetParamsToManual(model),
                copySheetSubmitCallback(model),
                dismissCopySheet(model),
            ),
            advancedCallbacks,
            menuParams,
            currentComposer as k_2,
            0,
        )
        // Placing a copy whose range no longer holds the price asks first: adjust in the manual
        // sheet, or stay on the copy sheet.
        val outOfRange by model.priceOutOfRange.collectAsStateWithLifecycle()
        if (outOfRange) {
            OutOfRangeAlertKt.OutOfRangeAlert(
                dismissCopyOutOfRangeAlert(model),
                adjustCopyOutOfRange(model),
                currentComposer as k_2,
                0,
            )
        }
    }
    // The symbol info title is shown while showSymbolInfo is set. onReady clears the flag so the
    // title is shown only once per request.
    PerpGridScreenDialogs(
        model = model,
        symbol = symbolState.value,
        formState = formState.value,
        sheet = sheetState.value,
        onDismiss = { sheetState.value = null },
        showContent = showSymbolInfo.value,
        onReady = { showSymbolInfo.value = false },
    )
    val endGrid by accountModel.endTarget.collectAsStateWithLifecycle()
    val endGridLoading by accountModel.ending.collectAsStateWithLifecycle()
    // The end grid dialog is shown only while the account model holds a pending request.
    endGrid?.let {
        GridEndConfirmDialog.ConfirmDialog(it.symbol, it.variant, endGridLoading, accountModel::confirmEnd, accountModel::dismissEnd)
    }
    // These hosts are always composed so that their events are collected whichever tab is shown.
    PerpGridActionEventHost(accountModel.events)
    PerpGridActionEventHost(model.actions)
    PerpGridAdjustMarginHost(marginModel)
    PerpGridShareHost(shareModel)
}

/**
 * The trade screen's order panel for a host that holds only the trade view model (kind 1 of
 * PerpGridMarketplaceContentLambda). It keeps its own sheet state and scroll state and builds the
 * panel's callback sets as PerpGridTradeScreen does, then lays out what the screen shows for the
 * panel: the order panel, then the form sheet it opens. While not enabled the create button is
 * off, as it is while a placement is in flight.
 */
@Composable
fun TradePanel(viewModel: PerpGridTradeViewModel, enabled: Boolean) {
    val model = viewModel
    val panelMode by model.effectivePanelMode.collectAsStateWithLifecycle()
    val recommendation by model.autoState.collectAsStateWithLifecycle()
    val form by model.form.collectAsStateWithLifecycle()
    val derived by model.formDerived.collectAsStateWithLifecycle()
    val quote by model.quote.collectAsStateWithLifecycle()
    val accountCta by model.cta.collectAsStateWithLifecycle()
    val limitNotice by model.limitNotice.collectAsStateWithLifecycle()
    val submitting by model.submitting.collectAsStateWithLifecycle()
    val depositNeeded by model.depositNeeded.collectAsStateWithLifecycle()
    val panelGate = PerpGridPanelGate(accountCta, limitNotice, submitting || !enabled, depositNeeded)
    val sheetState = remember { mutableStateOf<PerpGridFormSheet?>(null) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val advancedCallbacks = remember(model) { buildAdvancedCallbacks(model) }
    val (panelCallbacks, tradePanelCallbacks, menuParams) = rememberPanelCallbacks(
        model, sheetState, context, quote?.quoteAsset, advancedCallbacks, coroutineScope, listState,
    )
    PerpGridPanelKt.PerpGridPanel(
        panelMode,
        recommendation,
        form,
        derived,
        quote,
        stringResource(stepTypeLabel(form.stepType)),
        panelGate,
        panelCallbacks,
        tradePanelCallbacks,
        menuParams,
        Modifier,
        currentComposer,
        0,
    )
    PerpGridFormSheets(sheetState.value, form, { sheetState.value = null }, model)
}

/**
 * The order panel's three callback sets, as PerpGridTradeScreen and TradePanel both build them:
 * the panel's, the manual form's and the text menu's. Opening a sheet only sets sheetState, and
 * PerpGridFormSheets renders it.
 */
@Composable
private fun rememberPanelCallbacks(
    model: PerpGridTradeViewModel,
    sheetState: MutableState<PerpGridFormSheet?>,
    context: Context,
    settleAsset: String?,
    advancedCallbacks: PanelCallbacks,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
): Triple<PerpGridPanelCallbacks, TradePanelCallbacks, TextContextMenuParams> {
    // Kept across recompositions for the same model.
    val setSheet = remember(sheetState) { SetFormSheetAction(sheetState) }
    val panelCallbacks = remember(model) {
        PerpGridPanelCallbacks(
            model::setDirection,
            PerpGridLeverageClick(setSheet),
            PerpGridMarginModeClick(setSheet),
            model::setInitialMargin,
            model::setMarginPercent,
            { d_2<Unit>(3, context, model.quote.value?.quoteAsset).invoke() },
            model::onCreateGridClick,
            // Asks the recommendation again.
            { model._refreshTick.update { it + 1 } },
        )
    }
    val tradePanelCallbacks = remember(model) {
        TradePanelCallbacks(
            model::setDirection,
            PerpGridSelectAction(SheetStateSetter(sheetState), 0),
            PerpGridLeverageAction(setSheet, 1),
            { price: String -> model.formState.update { it.copy(lowerPrice = price) } },
            { price: String -> model.formState.update { it.copy(upperPrice = price) } },
            // Auto-fill takes the recommended range; it is offered only while one is ready.
            { copyRecommendationToManual(model) },
            // Clear all empties the range and the grid count.
            { model.formState.update { it.copy(lowerPrice = "", upperPrice = "", gridCount = "") } },
            { count: String -> model.formState.update { it.copy(gridCount = count) } },
            PerpGridClearAction(SheetStateSetter(sheetState), 0),
            model::setInitialMargin,
            model::setMarginPercent,
            advancedCallbacks,
            model::onCreateGridClick,
        )
    }
    val menuParams = remember(model, context, settleAsset) {
        TextContextMenuParams(
            SliderActionFunction(context, 1),
            androidx.compose.foundation.text.l_2(2),
            d_2<Unit>(3, context, settleAsset),
            PerpGridLimitNoticeHandler(PerpGridFormSheetUpdater(sheetState), ScrollToBotsAction(model, coroutineScope, listState)),
        )
    }
    return Triple(panelCallbacks, tradePanelCallbacks, menuParams)
}

/**
 * The manual form's advanced settings, in PanelCallbacks' order: the section's expand toggle,
 * trigger on/off, trigger price, trigger price type, stop on/off, lower and upper stop price,
 * stop price type, close-all on stop.
 */
private fun buildAdvancedCallbacks(model: PerpGridTradeViewModel) =
    PanelCallbacks(
        { model.formState.update { it.copy(advancedExpanded = !it.advancedExpanded) } },
        { on: Boolean -> model.formState.update { it.copy(triggerEnabled = on) } },
        { price: String -> model.formState.update { it.copy(triggerPrice = price) } },
        { model.formState.update { it.copy(triggerPriceType = it.triggerPriceType.toggled()) } },
        { on: Boolean -> model.formState.update { it.copy(stopEnabled = on) } },
        { price: String -> model.formState.update { it.copy(stopBottomPrice = price) } },
        { price: String -> model.formState.update { it.copy(stopTopPrice = price) } },
        { model.formState.update { it.copy(stopPriceType = it.stopPriceType.toggled()) } },
        { on: Boolean -> model.formState.update { it.copy(closePositionOnStop = on) } },
    )

/** Mark price and last price take turns, as the detail screen's edit dialog flips them. */
private fun PriceType.toggled(): PriceType = if (this == PriceType.MARKET) PriceType.LAST else PriceType.MARKET
