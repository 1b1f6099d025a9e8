package com.landaza.grid.perp.trade

import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceNoticeDialog
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSheet
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel
import com.landaza.grid.perp.share.PerpGridShareHost
import com.landaza.grid.perp.share.PerpGridShareViewModel
import com.landaza.grid.perp.trade.kline.KlineFragmentHost
import com.landaza.grid.perp.trade.panel.BotAccountDialog
import com.landaza.grid.perp.trade.panel.GridOrderConfirmKt
import com.landaza.grid.perp.trade.panel.LeverageWarningDialogKt
import com.landaza.grid.perp.trade.panel.MarginModeComponents
import com.landaza.grid.perp.trade.panel.PerpGridAdjustLeverageSheet
import com.landaza.grid.perp.trade.panel.PerpGridAdvancedCallbacks
import com.landaza.grid.perp.trade.panel.PerpGridAutoCallbacks
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridManualCallbacks
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate
import com.landaza.grid.perp.trade.panel.shared.PerpGridSharedCallbacks
import com.landaza.ui.components.dialog.showSelectOneBottomSheet
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState
import kotlinx.coroutines.launch
import app.futures.ui.GridTagMapper.marginModeLabel
import symbolinfo.showTitle
import tabscroll.TopTabOffsetTracker
import theme.LocalAppColors

private const val PERP_GRID_CHART_STICKY_DP = 130f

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
    val lifecycle = LocalLifecycleOwner.current?.lifecycle?.currentState ?: Lifecycle.State.INITIALIZED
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
    if (showContent) showTitle(symbol, onReady)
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
    val symbolName by model.symbolName.collectAsStateWithLifecycle()
    val symbol by model.symbol.collectAsStateWithLifecycle()
    val klineExpanded by model.klineExpanded.collectAsStateWithLifecycle()
    val maxLeverage by model.maxLeverage.collectAsStateWithLifecycle()
    val quote by model.quote.collectAsStateWithLifecycle()
    val klineState by model.klineState.collectAsStateWithLifecycle()
    val tab by model.topTab.collectAsStateWithLifecycle()
    val marketplaceSelection by model.marketplaceSelection.collectAsStateWithLifecycle()
    val showMarketplace = tab == PerpGridTopTab.MARKETPLACE
    val form by model.formState.collectAsStateWithLifecycle()
    val formErrors by model.formErrors.collectAsStateWithLifecycle()
    val activeGrids by model.activeGrids.collectAsStateWithLifecycle()
    val depth by model.depth.collectAsStateWithLifecycle()
    val accountCta by model.accountCta.collectAsStateWithLifecycle()
    val limitNotice by model.limitNotice.collectAsStateWithLifecycle()
    val submitting by model.submitting.collectAsStateWithLifecycle()
    val depositNeeded by model.depositNeeded.collectAsStateWithLifecycle()
    // Rebuilt on every recomposition from the four flows, so the panel always sees their latest
    // values together.
    val panelGateState = PerpGridPanelGate(accountCta, limitNotice, submitting, depositNeeded)
    var activeSheet by remember { mutableStateOf<PerpGridFormSheet?>(null) }
    val context = LocalContext.current

    // Kept across recompositions for the same model. Opening a sheet only sets activeSheet, and
    // PerpGridFormSheets renders it.
    val autoCallbacks = remember(model) { buildAutoCallbacks(model) { activeSheet = it } }
    val manualCallbacks = remember(model) { buildManualCallbacks(model) { activeSheet = it } }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(model) {
        // Every top tab emission jumps the list to the top without animation, including the
        // current value collected when the effect first starts.
        model.topTab.collect { listState.scrollToItem(0) }
    }
    // Rebuilt only when the model or context changes, so the Toast and help callbacks always use
    // the current context.
    val sharedCallbacks = remember(model, context) {
        val openSheet: (PerpGridFormSheet) -> Unit = { activeSheet = it }
        val scrollToPanel: () -> Unit = {
            model.clearFocus()
            coroutineScope.launch { listState.animateScrollToItem(0) }
        }
        PerpGridSharedCallbacks(
            { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
            {},
            { model.openHelp(context) },
            { sheet: PerpGridFormSheet ->
                openSheet(sheet)
                // The sheet opens first, then the field focus is cleared and the list animates
                // back to the panel.
                scrollToPanel()
            },
        )
    }
    LaunchedEffect(model) {
        // The scroll is launched in its own coroutine so the collector is not held up while the
        // animation runs.
        model.scrollToTop.collect {
            coroutineScope.launch { listState.animateScrollToItem(0) }
        }
    }
    val floatingBarEnabled by model.floatingBarEnabled.collectAsStateWithLifecycle()
    val headerPinned by model.headerPinned.collectAsStateWithLifecycle()
    val pinnedWithChart = headerPinned && klineExpanded
    val showSymbolInfo = remember { mutableStateOf(false) }
    val bottomPadding = with(LocalDensity.current) { bottomPaddingPx.toDp() }
    // Starts as not refreshing. The effect below then drives the indicator from the models' state.
    val pullRefreshState = rememberPullRefreshState(false)
    // 130 dp converted at the current density. At a density of 3.0 this is 390 px.
    val chartStickyPx = with(LocalDensity.current) { PERP_GRID_CHART_STICKY_DP.dp.toPx() }
    // The floating bar is hidden whenever the chart is pinned with the header, and on the
    // marketplace tab.
    val showFloatingBar = headerPinned && floatingBarEnabled && !pinnedWithChart && !showMarketplace
    val refreshing by model.refreshing.collectAsStateWithLifecycle()
    val marketplaceRefreshing by marketplaceModel.refreshing.collectAsStateWithLifecycle()
    // The refresh indicator follows whichever model backs the visible tab.
    val isRefreshing = if (showMarketplace) marketplaceRefreshing else refreshing
    LaunchedEffect(isRefreshing) {
        pullRefreshState.setRefreshing(isRefreshing)
    }

    // The top tab bar slides up with the list scroll
    val topTabHeightPx = remember { mutableIntStateOf(0) }
    val tabHeight = topTabHeightPx.intValue
    val topTabOffset = remember { Animatable(0f) }
    // This is keyed on the measured tab height, which starts at 0. That restarts the effect below
    // once the bar has been measured, so the animation uses the real height.
    val offsetTracker = remember(tabHeight) { TopTabOffsetTracker(tabHeight) }
    // The target is 0 at rest and grows more negative with scrolling, capped at the tab height.
    // Once the first item has scrolled away, the tab is fully hidden. With a 120 px tab, a scroll
    // offset of 45 gives -45 and an offset of 300 gives -120.
    val targetOffset = remember(listState, tabHeight) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) -tabHeight.toFloat()
            else -listState.firstVisibleItemScrollOffset.coerceAtMost(tabHeight).toFloat()
        }
    }
    LaunchedEffect(offsetTracker) {
        snapshotFlow { targetOffset.value }.collect { target ->
            topTabOffset.animateTo(target.coerceIn(-tabHeight.toFloat(), 0f), offsetTracker.animationSpec)
        }
    }
    // On the marketplace tab, the content ignores the tab bar's slide and stays at offset 0.
    val contentOffset = if (!showMarketplace) topTabOffset.value else 0f

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background.primary)
            .padding(bottom = bottomPadding)
            .clipToBounds(),
    ) {
        PerpGridTradeContent(
            topTabOffset = contentOffset,
            pullRefreshState = pullRefreshState,
            showFloatingBar = showFloatingBar,
            chartStickyPx = chartStickyPx,
            showMarketplace = showMarketplace,
            model = model,
            accountModel = accountModel,
            marketplaceModel = marketplaceModel,
            topTabHeightPx = topTabHeightPx,
            listState = listState,
            symbolName = symbolName,
            symbol = symbol,
            pinnedWithChart = pinnedWithChart,
            headerPinned = headerPinned,
            maxLeverage = maxLeverage,
            onOpenDetail = onOpenDetail,
            context = context,
            quote = quote,
            klineController = klineController,
            klineState = klineState,
            depth = depth,
            form = form,
            formErrors = formErrors,
            panelGate = panelGateState,
            autoCallbacks = autoCallbacks,
            manualCallbacks = manualCallbacks,
            sharedCallbacks = sharedCallbacks,
            activeGrids = activeGrids,
            marginModel = marginModel,
            shareModel = shareModel,
            showSymbolInfo = showSymbolInfo,
            tab = tab,
        )
    }
    // Keeps the account model on the same symbol as the trade screen.
    LaunchedEffect(symbolName) {
        accountModel.setSymbol(symbolName)
    }
    // The marketplace sheet and its notice dialog exist only while a marketplace entry is
    // selected.
    marketplaceSelection?.let { selection ->
        PerpGridMarketplaceSheet(
            selection,
            form,
            formErrors,
            symbol,
            stringResource(marginModeLabel(form.marginMode)),
            panelGateState,
            PerpGridMarketplaceCallbacks(
                { activeSheet = PerpGridFormSheet.MARGIN_MODE },
                { activeSheet = PerpGridFormSheet.LEVERAGE },
                model::setMarketplaceInvestment,
                model::setMarketplaceInvestmentPercent,
                model::placeMarketplaceGrid,
                model::dismissMarketplace,
                model::openMarketplaceDeposit,
            ),
            manualCallbacks.advancedCallbacks,
            sharedCallbacks,
        )
        val marketplaceNoticeVisible by model.marketplaceNoticeVisible.collectAsStateWithLifecycle()
        if (marketplaceNoticeVisible) {
            PerpGridMarketplaceNoticeDialog(model::confirmMarketplaceNotice, model::dismissMarketplaceNotice)
        }
    }
    // The symbol info title is shown while showSymbolInfo is set. onReady clears the flag so the
    // title is shown only once per request.
    PerpGridScreenDialogs(
        model = model,
        symbol = symbolName,
        formState = form,
        sheet = activeSheet,
        onDismiss = { activeSheet = null },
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

private fun buildAutoCallbacks(model: PerpGridTradeViewModel, openSheet: (PerpGridFormSheet) -> Unit) =
    PerpGridAutoCallbacks(
        model::setAutoInvestment,
        { openSheet(PerpGridFormSheet.MARGIN_MODE) },
        { openSheet(PerpGridFormSheet.LEVERAGE) },
        model::setAutoInvestmentPercent,
        model::selectAutoPreset,
        model::refreshAutoPresets,
        model::placeAutoGrid,
        model::openAutoDeposit,
    )

private fun buildManualCallbacks(model: PerpGridTradeViewModel, openSheet: (PerpGridFormSheet) -> Unit) =
    PerpGridManualCallbacks(
        model::setGridMode,
        { openSheet(PerpGridFormSheet.MARGIN_MODE) },
        { openSheet(PerpGridFormSheet.LEVERAGE) },
        model::setLowerPrice,
        model::setUpperPrice,
        model::setGridCount,
        model::setInvestment,
        model::setInvestmentPercent,
        { openSheet(PerpGridFormSheet.STEP_TYPE) },
        model::placeManualGrid,
        model::openManualDeposit,
        PerpGridAdvancedCallbacks(
            model::toggleAdvanced,
            model::setTriggerPrice,
            model::setTakeProfitPrice,
            model::setStopLossPrice,
            model::toggleTrigger,
            model::toggleTakeProfit,
            model::toggleStopLoss,
            model::setCloseOnStop,
            model::resetAdvanced,
        ),
        model::resetManualForm,
    )
