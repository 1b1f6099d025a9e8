/*
 * Pages in more notifications for a tab near the list's end: it marks the tab as loading, queries
 * the repository from the stored cursor and hands the results to TabLoadSubscriber.
 */
package com.landaza.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.landaza.base.ext.ioToMain
import kotlinx.coroutines.flow.update

/**
 * 列表滚动监听：距底部 5 项时自动加载下一页。
 */
@Composable
private fun NotificationListLoadMore(
    listState: LazyListState,
    viewModel: NotificationListViewModel,
    tab: NotificationTab,
    uiState: State<NotificationUiState>,
) {
    // Keyed on the first visible index, so the check reruns only when that index changes.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        // Each group counts as its items plus one extra row, so groups of 3 and 4 items give 9
        // rows.
        val totalCount = uiState.value.groups.sumOf { it.items.size + 1 }
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            ?: listState.firstVisibleItemIndex
        // With 9 rows, loading starts once index 4 or later is the last visible row.
        if (lastVisible >= totalCount - 5
            && !uiState.value.isLoading
            && uiState.value.hasMore
        ) {
            val apiCategory = tab.apiCategory
            val flow = viewModel.tabStates[tab]
            if (flow != null) {
                val value = flow.value
                if (!value.isLoading && value.hasMore) {
                    // Setting isLoading before subscribing stops a rerun from starting a second
                    // query for the same cursor.
                    flow.update { it.copy(isLoading = true) }
                    val observer = viewModel.repository
                        .query(apiCategory, value.cursor)
                        ?.ioToMain()
                        ?.subscribeWith(TabLoadSubscriber(value, viewModel, flow, tab))
                    if (observer != null) {
                        viewModel.addDisposable(observer)
                    }
                }
            }
        }
    }
}
