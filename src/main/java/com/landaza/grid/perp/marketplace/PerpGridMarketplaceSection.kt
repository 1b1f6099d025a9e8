/*
 * Builds the perpetual grid marketplace section as one lazy list: filter chips first, then either
 * a shared loading/error card or the strategy cards with an optional load-more row. Screen data
 * comes from the view model's flows, collected with lifecycle awareness. Two remembered values
 * record which bottom sheet is open and which metric tip is shown. Chip and card taps set those
 * values, and each sheet or dialog resets its value to null on dismiss. Choices made in the sheets
 * go back to the view model through setSort and setSymbolFilter.
 */
package com.landaza.grid.perp.marketplace

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.grid.model.MarketplaceSort
import com.landaza.ui.components.dialog.showSelectOneBottomSheet
import theme.LocalAppColors as LocalAppColorScheme
import theme.LocalAppTypography
import theme.LocalAppSpacing as LocalSpacing
import app.grid.trend.PerpGridMetricSpec
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import app.grid.trend.PerpGridTipDialog
import app.grid.track.NoOpTrackAction
import app.futures.ui.ActionListLayout
import app.futures.ui.PairStateContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.j_2
import app.futures.ui.PerpGridFilterItem
import app.futures.ui.PerpGridState

/**
 * Shows a row of two chips, one for the sort order and one for the symbol filter; each chip only
 * forwards its tap to the caller.
 */
@Composable
internal fun PerpGridMarketplaceFilterChips(
    sort: MarketplaceSort,
    symbol: String?,
    onSortClick: () -> Unit,
    onSymbolClick: () -> Unit,
) {
    // The symbol chip falls back to the all-symbols label when symbol is null, so sort HIGHEST_ROI
    // with no symbol shows the highest-ROI label beside the all-symbols text.
    val items = listOf(
        PerpGridFilterItem(
            text = stringResource(sortLabelResource(sort)),
            onClick = onSortClick,
        ),
        PerpGridFilterItem(
            text = symbol ?: stringResource(R.string.grid_account_filter_all_symbol),
            onClick = onSymbolClick,
        ),
    )
    // The row sits on the primary background with large horizontal padding, so it fits in as the
    // list's header item.
    ActionListLayout.ActionList(
        items,
        Modifier
            .background(LocalAppColorScheme.current.backgroundColors.primary)
            .padding(horizontal = LocalSpacing.current.large) as j_2,
        currentComposer as k_2,
        0,
        0,
    )
}

/** The marketplace's symbol filter entry: runs [onClick] when tapped, greyed and untappable while not [enabled]. */
@Composable
internal fun FilterToggle(enabled: Boolean, onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.grid_account_filter_all_symbol),
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = LocalSpacing.current.medium),
        color = if (enabled) {
            LocalAppColorScheme.current.primaryColors.accent
        } else {
            LocalAppColorScheme.current.primaryColors.disabled
        },
        style = LocalAppTypography.current.body,
    )
}

/**
 * Tapping the text and the keyed effect both call onLoadMore. The tap is disabled and the text
 * greyed while loading is true, but the effect does not check loading.
 */
@Composable
internal fun PerpGridMarketplaceLoadMore(
    loading: Boolean,
    page: Int,
    onLoadMore: () -> Unit,
) {
    // Requests the next page whenever a new page key is shown.
    LaunchedEffect(page) {
        // The effect runs when this row first enters composition and again each time page changes,
        // so a new page value triggers a request without a tap.
        onLoadMore()
    }
    Text(
        text = stringResource(R.string.view_more),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = !loading,
                onClick = onLoadMore,
            )
            .padding(vertical = LocalSpacing.current.medium),
        color = if (loading) {
            LocalAppColorScheme.current.primaryColors.disabled
        } else {
            LocalAppColorScheme.current.primaryColors.accent
        },
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
    )
}

@Composable
internal fun PerpGridMarketplaceSection(
    viewModel: PerpGridMarketplaceViewModel,
    onItemClick: (PerpGridCopySource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each of these flows is collected only while the lifecycle is at least started, and a new
    // emission recomposes this section.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val sort by viewModel.sort.collectAsStateWithLifecycle()
    val query by viewModel.query.collectAsStateWithLifecycle()
    val hasMore by viewModel.hasMore.collectAsStateWithLifecycle()
    val loadingMore by viewModel.loadingMore.collectAsStateWithLifecycle()
    // A null sheet means no sheet is shown. Because one variable holds it, the sort and symbol
    // sheets can never be open at once.
    var sheet by remember { mutableStateOf<PerpGridMarketplaceSheet?>(null) }
    // Set by a card's metric callback; the tip dialog clears it back to null on dismiss.
    var tip by remember { mutableStateOf<PerpGridMetricSpec?>(null) }
    val listState = rememberLazyListState()
    val unavailableText = stringResource(R.string.grid_marketplace_unavailable)
    // The as? check only tests for the Content class, because the generic argument is erased at
    // runtime. Loading and Error both leave content null.
    val content = uiState as? PerpGridState.Content<PerpGridMarketplaceCardSpec>
    val firstPageRendered = content != null
    // This flag is remembered, so the view event is not logged again when content drops back to
    // null on a reload and then returns. It resets only if this section leaves composition.
    var viewedTracked by remember { mutableStateOf(false) }

    // Tracks the marketplace view once, after the first page has been shown.
    LaunchedEffect(firstPageRendered) {
        if (firstPageRendered && !viewedTracked) {
            viewedTracked = true
            AppEventTracker.logEvent(
                "grid",
                "perpetual_marketplace_viewed",
                NoOpTrackAction(),
            )
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = LocalSpacing.current.extraLarge),
    ) {
        // The chips are always the first item, so sort and symbol stay changeable during loading
        // and error.
        item {
            PerpGridMarketplaceFilterChips(
                sort = sort,
                symbol = query,
                onSortClick = { sheet = PerpGridMarketplaceSheet.SORT },
                onSymbolClick = { sheet = PerpGridMarketplaceSheet.SYMBOL },
            )
        }
        // Any state other than Content is drawn by the shared state view instead of the list; an
        // error shows the unavailable card with a retry action.
        if (content == null) {
            // Only an Error is rebuilt with the localized unavailable text, so the error's own
            // message is never shown; other states pass through unchanged. Retrying reloads from
            // the first page.
            item {
                // The shared state view draws the loading or error card; a tap on the error retries.
                PairStateContent.renderState(
                    if (uiState is PerpGridState.Error) PerpGridState.Error(unavailableText) else uiState,
                    null,
                    null,
                    { viewModel.loadFirstPage() },
                    ComposableLambdaImpl(0, {}, true),
                    currentComposer,
                    0,
                    4,
                )
            }
        } else {
            // strategyId is used as the item key, so it must be unique within the page, because
            // Compose rejects duplicate keys in a lazy list. The false/true flag separates copy
            // from reverse in the same openCopyTrade call.
            itemsIndexed(content.items, key = { _, item -> item.strategyId }) { index, item ->
                // Copy and reverse open the trade form on this grid; the list position is tracked
                // with the copy.
                PerpGridMarketplaceSectionKt2.MarketplaceSection(
                    item,
                    { viewModel.openCopyTrade(index, item.strategyId, onItemClick, false) },
                    { viewModel.openCopyTrade(index, item.strategyId, onItemClick, true) },
                    null,
                    { metric: PerpGridMetricSpec -> tip = metric },
                    currentComposer as k_2,
                    0,
                )
            }
            // The load-more row is added only while the view model reports more pages. Its page is
            // read from pageIndexState when the row composes.
            if (hasMore) {
                item {
                    PerpGridMarketplaceLoadMore(
                        loading = loadingMore,
                        page = viewModel.pageIndexState.value,
                        onLoadMore = viewModel::loadMore,
                    )
                }
            }
        }
    }

    when (sheet) {
        PerpGridMarketplaceSheet.SORT -> PerpGridMarketplaceSortSheet(
            sort = sort,
            onSortChange = viewModel::setSort,
            onDismiss = { sheet = null },
        )

        // The picker's options are collected only while the symbol sheet is open. Choosing a
        // symbol goes straight to setSymbolFilter, and dismissing it clears the sheet.
        PerpGridMarketplaceSheet.SYMBOL -> MarketplaceKt.SymbolPickerDialog(
            0,
            currentComposer as k_2,
            query,
            viewModel.symbolPickerOptions.collectAsStateWithLifecycle().value,
            { sheet = null },
            viewModel::setSymbolFilter,
        )

        // No sheet is shown while sheet is null.
        null -> Unit
    }

    // The tip dialog is always composed with the current tip and a callback that resets it to
    // null.
    PerpGridTipDialog.PerpGridTip(tip, { tip = null }, currentComposer as k_2, 0)
}

@Composable
internal fun PerpGridMarketplaceSortSheet(
    sort: MarketplaceSort,
    onSortChange: (MarketplaceSort) -> Unit,
    onDismiss: () -> Unit,
) {
    // Every MarketplaceSort entry is offered, in declaration order, and the entry equal to the
    // current sort is marked as selected. Each option's label comes from sortLabelResource, so it
    // matches the chip text.
    showSelectOneBottomSheet(
        title = stringResource(R.string.grid_marketplace_sort_title),
        options = MarketplaceSort.entries,
        isSelected = { it == sort },
        onSelect = onSortChange,
        onDismiss = onDismiss,
        itemContent = { item ->
            Text(text = stringResource(sortLabelResource(item)))
        },
    )
}

/**
 * Because this when is an expression over the enum, adding a MarketplaceSort constant will not
 * compile until it has a label here.
 */
@StringRes
internal fun sortLabelResource(sort: MarketplaceSort): Int =
    when (sort) {
        MarketplaceSort.HIGHEST_PNL -> R.string.grid_marketplace_sort_highest_pnl
        MarketplaceSort.HIGHEST_ROI -> R.string.grid_marketplace_sort_highest_roi
        MarketplaceSort.LOWEST_PNL -> R.string.grid_marketplace_sort_lowest_pnl
        MarketplaceSort.LOWEST_ROI -> R.string.grid_marketplace_sort_lowest_roi
    }
