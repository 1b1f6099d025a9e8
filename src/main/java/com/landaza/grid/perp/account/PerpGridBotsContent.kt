/*
 * Builds the account area for perpetual grid bots in Compose: a tabbed screen for running, history
 * and asset views, a filter strip above the lists, and the sheets and dialogs that the strip,
 * metric tips and basis switches open. showBotsContent and showRunningEmbedContent each remember
 * three nullable states: the open filter sheet, the tip target and the basis switch. Row and strip
 * callbacks set these states. The overlays composed after the content draw only while a state is
 * non-null, and their dismiss lambdas reset it to null. Filter values come from the view model's
 * state flows and are shown as labels, and choices go back through the model's setters. A row's
 * copy action writes the strategy id to a shared holder before running the open callback.
 */
package com.landaza.grid.perp.account

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landaza.base.widget.AsterDatePicker
import com.landaza.common.R
import com.landaza.compose.components.market.MarketLambdaAdapter
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridHistoryPeriod
import com.landaza.grid.model.GridMetricBasis
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.GridMetricBasisStore
import com.landaza.grid.perp.action.findActivity
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.metric.PerpGridBasisSwitch
import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.ui.components.dialog.showSelectOneBottomSheet
import app.grid.data.GridRunningFilter
import app.futures.ui.ActionListLayout
import app.futures.ui.PairStateContent
import app.futures.ui.PerpGridBotsLayout
import app.futures.ui.PerpGridListItem
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.j_2
import com.landaza.grid.perp.PerpGridCopyRequestHolder
import com.landaza.grid.perp.action.PerpGridEndVariant
import app.futures.ui.PerpGridStrategyRowSpec
import app.futures.ui.HideOtherPairsRow
import app.futures.ui.PerpGridFilterItem
import app.futures.ui.PerpGridState
import app.futures.ui.GridTagMapper.directionLabel as directionLabelRes
import app.futures.ui.GridTagMapper.marginModeLabel as marginModeLabelRes
import app.grid.trend.PerpGridMetricSpec
import app.grid.trend.PerpGridTipDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import app.settings2.StorageManager
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats both ends of a custom history range as month-day pairs joined by " - ". The US locale
 * keeps the digits ASCII. It is used only during composition; SimpleDateFormat keeps internal
 * state, so use from another thread would need its own instance.
 */
@JvmField
internal val monthDayFormat = SimpleDateFormat("MM-dd", Locale.US)

@Composable
fun showMetricLabels(labelRes: Int, tipRes: Int) {
    // Draws a title-styled name above a caption-styled tip, both read from string resource ids;
    // the basis picker uses this as its row content.
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.labelSpacing)) {
        Text(
            text = stringResource(labelRes),
            color = LocalColors.current.text.primary,
            style = LocalTypography.current.title1,
        )
        Text(
            text = stringResource(tipRes),
            color = LocalColors.current.text.secondary,
            style = LocalTypography.current.caption1,
        )
    }
}

@Composable
fun showDirectionDialog(
    title: String,
    allLabel: String,
    selected: GridDirection?,
    onSelect: (GridDirection?) -> Unit,
    onDismiss: () -> Unit,
) {
    // A null option stands for "all directions".
    val options = remember {
        // The choices are remembered without keys because the enum entries never change. The list
        // has one more row than GridDirection has entries, and the all row comes first.
        listOf(PerpGridFilterChoice<GridDirection>(null)) + GridDirection.entries.map { PerpGridFilterChoice(it) }
    }
    // isSelected compares the wrapped value, so a null selection highlights the all row. Picking
    // that row passes null to onSelect, which clears the direction filter.
    showSelectOneBottomSheet(
        title = title,
        options = options,
        isSelected = { it.value == selected },
        onSelect = { onSelect(it.value) },
        onDismiss = onDismiss,
        itemContent = { option ->
            Text(
                text = option.value?.let { stringResource(directionLabelRes(it)) } ?: allLabel,
            )
        },
    )
}

@Composable
fun showMarginModeDialog(
    title: String,
    allLabel: String,
    selected: MarginMode?,
    onSelect: (MarginMode?) -> Unit,
    onDismiss: () -> Unit,
) {
    // A null option stands for "all margin modes".
    val options = remember {
        // This is built the same way as the direction list: the null row first, then each
        // MarginMode entry in declaration order.
        listOf(PerpGridFilterChoice<MarginMode>(null)) + MarginMode.entries.map { PerpGridFilterChoice(it) }
    }
    showSelectOneBottomSheet(
        title = title,
        options = options,
        isSelected = { it.value == selected },
        onSelect = { onSelect(it.value) },
        onDismiss = onDismiss,
        itemContent = { option ->
            Text(
                text = option.value?.let { stringResource(marginModeLabelRes(it)) } ?: allLabel,
            )
        },
    )
}

/**
 * Passes the asset state through with no empty text. The row composable comes from
 * PerpGridAccountComposables.contentLambda, and onRetry becomes the state view's retry action.
 */
@Composable
private fun showAssetsContent(state: PerpGridState<PerpGridListItem>, onRetry: () -> Unit) {
    // The account screen's own asset column draws the items; the modifier is left to its default.
    PairStateContent.renderState(state, null, null, onRetry, PerpGridAccountComposables.contentLambda, currentComposer, 0, 4)
}

@Composable
private fun showBasisSheet(
    current: PerpGridBasisSwitch?,
    model: PerpGridAccountViewModel,
    onDismiss: () -> Unit,
) {
    // Returning early from the composable means nothing below it is composed, so no sheet shows
    // while no switch is active.
    val target = current ?: return
    val selectedBasis by model.metricBasis.collectAsStateWithLifecycle()
    val title = stringResource(
        when (target) {
            // The sheet title follows the metric that was tapped, not the basis currently chosen.
            PerpGridBasisSwitch.PROFIT -> R.string.common_realized_profit
            PerpGridBasisSwitch.PNL -> R.string.common_unrealized_pnl
        }
    )
    // Both switches list every GridMetricBasis entry, but each row's labels depend on the switch
    // and basis pair. PROFIT with MATCHED shows matched profit, PROFIT with REALIZED shows
    // realized profit, and PNL with MATCHED shows unmatched PnL. Every other pair falls through to
    // the unrealized PnL labels. A pick updates GridMetricBasisStore and stores the basis's
    // rawValue under "perpGridAccountProfitBasis"; the highlight itself is read from
    // model.metricBasis.
    showSelectOneBottomSheet(
        title = title,
        options = GridMetricBasis.entries.toList(),
        isSelected = { it == selectedBasis },
        onSelect = { basis ->
            GridMetricBasisStore.mutableBasis.value = basis
            StorageManager.getInstance().store.putString("perpGridAccountProfitBasis", basis.rawValue)
        },
        onDismiss = onDismiss,
        itemContent = { basis ->
            val (nameRes, tipRes) = when (target to basis) {
                (PerpGridBasisSwitch.PROFIT to GridMetricBasis.MATCHED) ->
                    R.string.grid_account_metric_name_matched_profit to R.string.grid_tooltip_matched_profit
                (PerpGridBasisSwitch.PROFIT to GridMetricBasis.REALIZED) ->
                    R.string.common_realized_profit to R.string.grid_tooltip_realized_profit
                (PerpGridBasisSwitch.PNL to GridMetricBasis.MATCHED) ->
                    R.string.grid_account_metric_name_unmatched_pnl to R.string.grid_tooltip_unmatched_pnl_desc
                else ->
                    R.string.common_unrealized_pnl to R.string.grid_tooltip_unrealized_pnl_desc
            }
            showMetricLabels(nameRes, tipRes)
        },
    )
}

/**
 * shape defaults to the theme's card shape, filterStrip to the dropdown strip and onOpen to a
 * no-op. The nullable modifier is passed through to the layout unchanged.
 */
@Composable
fun showBotsContent(
    model: PerpGridAccountViewModel,
    tab: PerpGridBotsTab,
    onTabChange: (PerpGridBotsTab) -> Unit,
    modifier: Modifier?,
    shape: Shape? = LocalShapes.current.card,
    filterStrip: PerpGridFilterStrip? = PerpGridFilterStrip.DROPDOWNS,
    onMargin: ((PerpGridAdjustMarginTarget) -> Unit)?,
    onOpen: (() -> Unit)? = {},
    onShare: ((PerpGridShareSeed) -> Unit)?,
) {
    // runningCount goes to the tab layout. The two filters feed the strip labels at the top level,
    // so a filter change recomposes the header.
    val runningCount by model.runningCount.collectAsStateWithLifecycle()
    val runningFilter by model.runningFilter.collectAsStateWithLifecycle()
    val historyFilter by model.historyFilter.collectAsStateWithLifecycle()
    // These use plain remember, not rememberSaveable, so an open sheet, tip or basis switch is
    // lost when the activity is recreated.
    var openFilter by remember { mutableStateOf<PerpGridFilterSheet?>(null) }
    var tipTarget by remember { mutableStateOf<PerpGridMetricSpec?>(null) }
    var basisSheet by remember { mutableStateOf<PerpGridBasisSwitch?>(null) }
    // Tips that carry a basis switch open the basis picker, the others open the tip sheet.
    val onTipClick: (PerpGridMetricSpec) -> Unit = { tip ->
        val basisSwitch = tip.basisSwitch
        if (basisSwitch != null) basisSheet = basisSwitch else tipTarget = tip
    }
    // The assets tab gets no header. HIDE_OTHER_PAIRS swaps the strip only on the running tab. On
    // the history tab, and whenever filterStrip is null, the dropdown strip is used instead.
    val filterHeader: (@Composable () -> Unit)? = when {
        tab == PerpGridBotsTab.ASSETS -> null
        filterStrip == PerpGridFilterStrip.HIDE_OTHER_PAIRS && tab == PerpGridBotsTab.RUNNING -> {
            {
                // pinned is collected inside the header lambda, so it is observed only while that
                // row is composed.
                val hideOtherPairs by model.pinned.collectAsStateWithLifecycle()
                HideOtherPairsRow.drawHideOtherPairs(hideOtherPairs, SetHideOtherRunningFunction(model), null, currentComposer, 0)
            }
        }
        else -> {
            {
                val items = when (tab) {
                    // On the running tab the strip has symbol, direction and margin-mode items.
                    // The history strip below replaces margin mode with a period item.
                    PerpGridBotsTab.RUNNING -> buildRunningFilterItems(runningFilter) { openFilter = it }
                    else -> {
                        val onOpenHistory: (PerpGridFilterSheet) -> Unit = { openFilter = it }
                        val filter = historyFilter
                        // Copying the filter's bounds into local vals lets the null check below
                        // smart-cast them to Long.
                        val startMs = filter.startMs
                        val endMs = filter.endMs
                        listOf(
                            PerpGridFilterItem(
                                filter.symbol ?: stringResource(R.string.grid_account_filter_all_symbol)
                            ) { onOpenHistory(PerpGridFilterSheet.HISTORY_SYMBOL) },
                            PerpGridFilterItem(
                                filter.direction?.let { stringResource(directionLabelRes(it)) }
                                    ?: stringResource(R.string.grid_account_filter_all_direction)
                            ) { onOpenHistory(PerpGridFilterSheet.HISTORY_DIRECTION) },
                            PerpGridFilterItem(
                                if (startMs != null && endMs != null) {
                                    "${monthDayFormat.format(Date(startMs))} - ${monthDayFormat.format(Date(endMs))}"
                                } else {
                                    // The date range label appears only when both bounds are set.
                                    // If either bound is null, the label falls back to the preset
                                    // period's name.
                                    stringResource(periodLabelRes(filter.period))
                                }
                            ) { onOpenHistory(PerpGridFilterSheet.HISTORY_PERIOD) },
                        )
                    }
                }
                ActionListLayout.ActionList(items, null, currentComposer as k_2, 0, 2)
            }
        }
    }
    // Each branch collects only its own flows, so switching tabs changes which model flows are
    // observed.
    val tabContent: @Composable () -> Unit = {
        when (tab) {
            PerpGridBotsTab.RUNNING -> {
                val runningState by model.running.collectAsStateWithLifecycle()
                // The running and history lists share the tip handler and copy path. They differ
                // in their end handler, their empty text and whether paging is on.
                showBotsList(
                    state = runningState,
                    emptyText = stringResource(R.string.grid_running_empty),
                    testTag = "running_list",
                    onTipClick = onTipClick,
                    onMargin = onMargin,
                    onEnd = PerpGridBotsEndRequest(model),
                    onCopy = { strategyId -> copyGrid(strategyId, onOpen) },
                    onRetry = PerpGridBotsRefresh(model),
                    onShare = onShare,
                )
            }
            PerpGridBotsTab.HISTORY -> {
                val historyState by model.history.collectAsStateWithLifecycle()
                val loadingMore by model.isLoadingMore.collectAsStateWithLifecycle()
                // The view-more button appears only while the pager reports more pages, and
                // loadingMore dims and disables it during a fetch.
                val hasMore by model.historyPager.hasMoreFlow.collectAsStateWithLifecycle()
                // emptyText is null here, so the history state view gets no empty message from
                // this screen.
                showBotsList(
                    state = historyState,
                    emptyText = null,
                    testTag = "history_list",
                    onTipClick = onTipClick,
                    onMargin = onMargin,
                    onEnd = PerpGridBotsEndRequest2(model),
                    onCopy = { strategyId -> copyGrid(strategyId, onOpen) },
                    onRetry = model::refreshHistory,
                    onShare = onShare,
                    loadingMore = loadingMore,
                    hasMore = hasMore,
                    onLoadMore = PerpGridBotsLoadMore(model),
                )
            }
            PerpGridBotsTab.ASSETS -> {
                val assetsState by model.assets.collectAsStateWithLifecycle()
                showAssetsContent(assetsState, PerpGridBotsRefresh2(model))
            }
        }
    }
    // The header slot is passed only when filterHeader is non-null, which is every tab except
    // assets.
    PerpGridBotsLayout.BotsScreen(
        tab,
        runningCount,
        onTabChange,
        modifier as j_2?,
        shape,
        filterHeader?.let { ComposableLambdaImpl(0, it, true) },
        ComposableLambdaImpl(0, tabContent, true),
        currentComposer as k_2,
        0,
    )
    // The overlays are composed after the screen so they sit above it. Each dismiss lambda resets
    // its own state, which removes the overlay on the next composition.
    showFilterSheets(openFilter, model) { openFilter = null }
    showBasisSheet(basisSheet, model) { basisSheet = null }
    PerpGridTipDialog.PerpGridTip(tipTarget, { tipTarget = null }, currentComposer as k_2, 0)
}

/**
 * Both filters, both symbol lists and all labels are collected or resolved on every composition,
 * even when openSheet is null. Because openSheet holds a single value, at most one sheet is open
 * at a time.
 */
@Composable
internal fun showFilterSheets(
    openSheet: PerpGridFilterSheet?,
    model: PerpGridAccountViewModel,
    onDismiss: () -> Unit,
) {
    val running by model.runningFilter.collectAsStateWithLifecycle()
    val history by model.historyFilter.collectAsStateWithLifecycle()
    val runningSymbols by model.runningSymbols.collectAsStateWithLifecycle()
    val historySymbols by model.symbols.collectAsStateWithLifecycle()
    val symbolTitle = stringResource(R.string.symbol)
    val directionTitle = stringResource(R.string._direction)
    val allSymbols = stringResource(R.string.grid_account_filter_all_symbol)
    val allDirections = stringResource(R.string.grid_account_filter_all_direction)
    val allMarginModes = stringResource(R.string.grid_account_filter_all_margin_mode)
    when (openSheet) {
        null -> Unit
        PerpGridFilterSheet.RUNNING_SYMBOL -> {
            // Running sheets offer runningSymbols, while the history sheet offers model.symbols,
            // so each tab lists its own set of pairs.
            showFilterOptionsDialog(
                title = symbolTitle,
                allLabel = allSymbols,
                options = runningSymbols,
                selected = running.symbol,
                onSelect = model::setSymbol,
                onDismiss = onDismiss,
            )
        }
        PerpGridFilterSheet.HISTORY_SYMBOL -> {
            showFilterOptionsDialog(
                title = symbolTitle,
                allLabel = allSymbols,
                options = historySymbols,
                selected = history.symbol,
                onSelect = model::setHistorySymbol,
                onDismiss = onDismiss,
            )
        }
        PerpGridFilterSheet.RUNNING_DIRECTION -> {
            showDirectionDialog(
                title = directionTitle,
                allLabel = allDirections,
                selected = running.direction,
                onSelect = model::setDirection,
                onDismiss = onDismiss,
            )
        }
        PerpGridFilterSheet.HISTORY_DIRECTION -> {
            showDirectionDialog(
                title = directionTitle,
                allLabel = allDirections,
                selected = history.direction,
                onSelect = model::setHistoryDirection,
                onDismiss = onDismiss,
            )
        }
        // Only the running filter has a margin-mode sheet; the history strip has no matching item.
        PerpGridFilterSheet.RUNNING_MARGIN -> {
            showMarginModeDialog(
                title = stringResource(R.string.common_margin_mode),
                allLabel = allMarginModes,
                selected = running.marginMode,
                onSelect = model::setMargin,
                onDismiss = onDismiss,
            )
        }
        // This branch shows a fragment date picker rather than a Compose sheet. It runs the setup
        // once as an effect instead of drawing anything.
        PerpGridFilterSheet.HISTORY_PERIOD -> {
            val ctx = LocalContext.current
            // The Unit key runs the effect once each time this branch enters composition.
            // onDismiss clears openFilter right away, so the branch leaves composition, and
            // tapping the period item again launches it anew.
            LaunchedEffect(Unit) {
                // The filter is read once at launch. Changes to it while the picker is open do not
                // update the picker's initial values.
                val filter = history
                val setRange = SetHistoryRangeFunction(model)
                val setPeriod = SetHistoryPeriodFunction(model)
                // Without a FragmentActivity in the context chain, the sheet state is cleared and
                // no picker appears.
                val activity = ctx.findActivity() as? FragmentActivity ?: run {
                    onDismiss()
                    return@LaunchedEffect
                }
                val nowMs = System.currentTimeMillis()
                val startMs = filter.startMs
                val endMs   = filter.endMs
                val period  = filter.period
                // A missing end defaults to now, and a missing start to now minus the period's
                // days. For example, a period with days = 7 starts 604,800,000 ms before now.
                val initEnd   = endMs   ?: nowMs
                val initStart = startMs ?: (nowMs - TimeUnit.DAYS.toMillis(period.days.toLong()))
                val startTitle = activity.getString(R.string.select_start_date)
                val endTitle   = activity.getString(R.string.select_end_date)
                val rangeTitle = activity.getString(R.string.grid_date_range_title)
                // There is one preset per GridHistoryPeriod entry, each ending at the same nowMs,
                // and they keep the enum order. That order lets indexOf below address the preset
                // list directly.
                val presets = GridHistoryPeriod.entries.map { p ->
                    AsterDatePicker.Preset(
                        label   = activity.getString(periodLabelRes(p)),
                        startMs = nowMs - TimeUnit.DAYS.toMillis(p.days.toLong()),
                        endMs   = nowMs,
                    )
                }
                // A preset is highlighted only when the filter has no full custom range. An index
                // of -1 becomes null through takeIf, which leaves no preset chosen.
                val initPreset = if (startMs == null || endMs == null) {
                    GridHistoryPeriod.entries.indexOf(period).takeIf { it >= 0 }
                } else null
                val picker = AsterDatePicker.Factory.create(
                    initialStartMs = initStart,
                    initialEndMs   = initEnd,
                    startTitle     = startTitle,
                    endTitle       = endTitle,
                    rangeTitle     = rangeTitle,
                    presets        = presets,
                    initialPresetIndex = initPreset,
                )
                // The adapter receives the picker and both model setters, the period setter first
                // and the range setter second, and serves as the picker's two-date callback.
                picker.onRangeSelected = MarketLambdaAdapter(picker, setPeriod, setRange) as (Date, Date) -> Unit
                picker.show(activity.supportFragmentManager, "grid_date_range")
                // Clearing the sheet state after show() removes this branch. The picker lives on
                // as a fragment under the "grid_date_range" tag and reports back through
                // onRangeSelected.
                onDismiss()
            }
        }
    }
}

/**
 * The when has no else branch, so adding a GridHistoryPeriod entry will not compile until it gets
 * a label. Both the history strip and the picker presets use these labels.
 */
fun periodLabelRes(period: GridHistoryPeriod): Int = when (period) {
    GridHistoryPeriod.DAY -> R.string.grid_account_filter_period_day
    GridHistoryPeriod.WEEK -> R.string.grid_account_filter_period_week
    GridHistoryPeriod.THREE_MONTHS -> R.string.grid_account_filter_period_three_months
    GridHistoryPeriod.YEAR -> R.string.grid_account_filter_period_year
}

/**
 * The order is fixed: symbol, direction, margin mode. Each null filter value shows its "all"
 * label, and each item opens its matching running sheet.
 */
@Composable
private fun buildRunningFilterItems(
    filter: GridRunningFilter,
    onOpen: (PerpGridFilterSheet) -> Unit,
): List<PerpGridFilterItem> = listOf(
    PerpGridFilterItem(filter.symbol ?: stringResource(R.string.grid_account_filter_all_symbol)) { onOpen(PerpGridFilterSheet.RUNNING_SYMBOL) },
    PerpGridFilterItem(filter.direction?.let { stringResource(directionLabelRes(it)) } ?: stringResource(R.string.grid_account_filter_all_direction)) { onOpen(PerpGridFilterSheet.RUNNING_DIRECTION) },
    PerpGridFilterItem(filter.marginMode?.let { stringResource(marginModeLabelRes(it)) } ?: stringResource(R.string.grid_account_filter_all_margin_mode)) { onOpen(PerpGridFilterSheet.RUNNING_MARGIN) },
)

/** The all-strategies entry under the strategy rows: a "view more" label that opens the full list; compact rows change nothing in it. */
@Composable
fun PerpGridAllStrategiesSheet(onShowAll: () -> Unit, compactMetrics: Boolean) {
    // loading is fixed to false, so this label always uses the accent colour and always accepts
    // clicks.
    showViewMoreButton(loading = false, onClick = onShowAll)
}

@Composable
fun showViewMoreButton(loading: Boolean, onClick: () -> Unit) {
    val label = stringResource(R.string.view_more)
    val style = LocalTypography.current.caption2
    // While loading, the label turns the disabled colour and the clickable is turned off, so a tap
    // cannot start a second load during a fetch.
    val color = if (loading) LocalColors.current.text.disabled else LocalColors.current.text.accent
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !loading, onClick = onClick)
            .padding(vertical = LocalDimens.current.itemPaddingVertical),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Shows only the running list with its dropdown strip, without tabs or the hide-other-pairs row.
 * Its sheet, tip and basis states are separate from those in showBotsContent.
 */
@Composable
fun showRunningEmbedContent(
    model: PerpGridAccountViewModel,
    onMargin: (PerpGridAdjustMarginTarget) -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier? = Modifier,
    onShare: ((PerpGridShareSeed) -> Unit)?,
) {
    val running by model.runningFilter.collectAsStateWithLifecycle()
    val rows by model.running.collectAsStateWithLifecycle()
    var openFilter by remember { mutableStateOf<PerpGridFilterSheet?>(null) }
    var tipTarget by remember { mutableStateOf<PerpGridMetricSpec?>(null) }
    var basisSheet by remember { mutableStateOf<PerpGridBasisSwitch?>(null) }
    // The column pads the sides and the bottom, and spaces the strip and the list by the content
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimens.current.contentPadding)
            .padding(bottom = LocalDimens.current.contentPaddingBottom),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.contentPadding),
    ) {
        ActionListLayout.ActionList(buildRunningFilterItems(running) { openFilter = it }, null, currentComposer as k_2, 0, 2)
        // This list ends a bot through PerpGridRunningEndRequest, not the tab screen's end
        // handlers, and it has no paging.
        showBotsList(
            state = rows,
            emptyText = stringResource(R.string.grid_running_empty),
            testTag = "running_list",
            onTipClick = { tip ->
                val basisSwitch = tip.basisSwitch
                if (basisSwitch != null) basisSheet = basisSwitch else tipTarget = tip
            },
            onMargin = onMargin,
            onEnd = PerpGridRunningEndRequest(model),
            onCopy = { strategyId -> copyGrid(strategyId, onOpen) },
            onRetry = PerpGridBotsRefresh(model),
            onShare = onShare,
        )
    }
    // These are the same overlays as in the tab screen, driven by this composable's own remembered
    // state.
    showFilterSheets(openFilter, model) { openFilter = null }
    showBasisSheet(basisSheet, model) { basisSheet = null }
    PerpGridTipDialog.PerpGridTip(tipTarget, { tipTarget = null }, currentComposer as k_2, 0)
}

/**
 * A row's copy action: the trade form takes the grid from [PerpGridCopyRequestHolder], then the
 * grid screen is opened on it.
 */
private fun copyGrid(strategyId: String, onOpen: (() -> Unit)?) {
    // The id is written before onOpen runs, so the opened screen can read it. If onOpen is null,
    // the id stays pending in the holder.
    PerpGridCopyRequestHolder.pendingGridId.value = strategyId
    onOpen?.invoke()
}

@Composable
fun showBotsList(
    state: PerpGridState<PerpGridStrategyRowSpec>,
    emptyText: String?,
    testTag: String,
    onTipClick: (PerpGridMetricSpec) -> Unit,
    onMargin: ((PerpGridAdjustMarginTarget) -> Unit)?,
    onEnd: (String, String, PerpGridEndVariant) -> Unit,
    onCopy: (String) -> Unit,
    onRetry: () -> Unit,
    onShare: ((PerpGridShareSeed) -> Unit)?,
    loadingMore: Boolean = false,
    hasMore: Boolean = false,
    onLoadMore: () -> Unit = {},
) {
    val context = LocalContext.current
    // The first commit's row list: the row actions open the detail route (with the list's tag as
    // its entry source), the margin sheet, the end dialog and the copy request. No show-all sheet.
    val list = BotsListContent(false, false, {}, context, testTag, onMargin ?: {}, onEnd, onCopy, onTipClick, onShare)
    // Draws the rows, then the view-more button only when hasMore is true. With the defaults the
    // list never shows that button, because hasMore defaults to false.
    val content: @Composable (List<PerpGridStrategyRowSpec>) -> Unit = { bots ->
        (list as (Any?, Any?, Any?) -> Any?)(bots, currentComposer, 0)
        if (hasMore) {
            showViewMoreButton(loadingMore, onLoadMore)
        }
    }
    // A null emptyText is passed through as is, which is the history tab's case.
    PairStateContent.renderState(state, emptyText, null, onRetry, ComposableLambdaImpl(0, content, true), currentComposer, 0, 4)
}

// ─── Filter dialogs ────────────────────────────────────────────────────────────

@Composable
fun showFilterOptionsDialog(
    title: String,
    allLabel: String,
    options: List<String>,
    selected: String?,
    onSelect: (String?) -> Unit,
    onDismiss: () -> Unit,
) {
    // A null option stands for "all symbols".
    val selections = remember(options) {
        // Keyed on options, so a new symbol list rebuilds the choices. Duplicate symbols would
        // give duplicate rows, and all of them would match isSelected.
        listOf(PerpGridFilterChoice<String>(null)) + options.map { PerpGridFilterChoice(it) }
    }
    // Each row shows its symbol text, or allLabel for the null row. Picking the all row sends null
    // to onSelect.
    showSelectOneBottomSheet(
        title = title,
        options = selections,
        isSelected = { it.value == selected },
        onSelect = { onSelect(it.value) },
        onDismiss = onDismiss,
        itemContent = { item -> Text(text = item.value ?: allLabel) },
    )
}
