package com.landaza.grid.perp.marketplace

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import designsystem.LocalAppColorScheme
import designsystem.LocalAppTypography
import designsystem.LocalSpacing
import gridtip.PerpGridTip
import app.grid.trend.PerpGridTipDialog
import app.grid.track.NoOpTrackAction
import gridui.ActionList
import app.futures.ui.PerpGridFilterItem
import app.futures.ui.PerpGridState

@Composable
internal fun PerpGridMarketplaceFilterChips(
    sort: MarketplaceSort,
    symbol: String?,
    onSortClick: () -> Unit,
    onSymbolClick: () -> Unit,
) {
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
    ActionList(
        items = items,
        modifier = Modifier
            .background(LocalAppColorScheme.current.backgroundColors.primary)
            .padding(horizontal = LocalSpacing.current.large),
    )
}

@Composable
internal fun PerpGridMarketplaceLoadMore(
    loading: Boolean,
    page: Int,
    onLoadMore: () -> Unit,
) {
    // Requests the next page whenever a new page key is shown.
    LaunchedEffect(page) {
        // Lazy items leave composition when scrolled off screen, so this effect also runs again
        // each time the footer scrolls back into view, even with the same page key.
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
    onItemClick: (PerpGridMarketInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val sort by viewModel.sort.collectAsStateWithLifecycle()
    val query by viewModel.query.collectAsStateWithLifecycle()
    val hasMore by viewModel.hasMore.collectAsStateWithLifecycle()
    val loadingMore by viewModel.loadingMore.collectAsStateWithLifecycle()
    var sheet by remember { mutableStateOf<PerpGridMarketplaceSheet?>(null) }
    var tip by remember { mutableStateOf<PerpGridTip?>(null) }
    val listState = rememberLazyListState()
    val unavailableText = stringResource(R.string.grid_marketplace_unavailable)
    val content = uiState as? PerpGridState.Content<PerpGridMarketplaceCardSpec>
    val firstPageRendered = content != null
    var viewedTracked by remember { mutableStateOf(false) }

    // Tracks the marketplace view once, after the first page has been shown.
    LaunchedEffect(firstPageRendered) {
        // The flag, not the key, keeps this to one event. firstPageRendered drops to false on
        // error or retry and turns true again, which restarts the effect.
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
        item {
            PerpGridMarketplaceFilterChips(
                sort = sort,
                symbol = query,
                onSortClick = { sheet = PerpGridMarketplaceSheet.SORT },
                onSymbolClick = { sheet = PerpGridMarketplaceSheet.SYMBOL },
            )
        }
        // Any state other than Content, loading included, shows the unavailable card with a retry
        // action instead of the list.
        if (content == null) {
            item {
                PerpGridMarketplaceCard(
                    message = unavailableText,
                    onRetry = { viewModel.loadFirstPage() },
                )
            }
        } else {
            // Item keys must be unique within the list, because LazyColumn throws on duplicate
            // keys. Keying by id also keeps scroll position when results reorder after a sort
            // change.
            items(content.items, key = { it.id }) { item ->
                PerpGridMarketInfoItem(
                    perpGridMarketInfoDetail = item,
                    onClick = { onItemClick(item) },
                    onOtherClick = { tip = it },
                )
            }
            // The footer exists only while more pages remain, which also stops the auto-load
            // effect from firing.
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

        PerpGridMarketplaceSheet.SYMBOL -> SymbolPickerDialog(
            title = query,
            symbols = viewModel.symbolPickerOptions.collectAsStateWithLifecycle().value,
            onSelect = viewModel::setSymbolFilter,
            onDismiss = { sheet = null },
        )

        null -> Unit
    }

    PerpGridTipDialog(
        current = tip,
        onDismiss = { tip = null },
    )
}

@Composable
internal fun PerpGridMarketplaceSortSheet(
    sort: MarketplaceSort,
    onSortChange: (MarketplaceSort) -> Unit,
    onDismiss: () -> Unit,
) {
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

@StringRes
internal fun sortLabelResource(sort: MarketplaceSort): Int =
    when (sort) {
        MarketplaceSort.HIGHEST_PNL -> R.string.grid_marketplace_sort_highest_pnl
        MarketplaceSort.HIGHEST_ROI -> R.string.grid_marketplace_sort_highest_roi
        MarketplaceSort.LOWEST_PNL -> R.string.grid_marketplace_sort_lowest_pnl
        MarketplaceSort.LOWEST_ROI -> R.string.grid_marketplace_sort_lowest_roi
    }
