/*
 * Shows one category's announcements as a paged list with pull-to-refresh, backed by an
 * AnnouncementListViewModel keyed by the category name so each category gets its own instance.
 * When the category changes, an effect stores it on the view model and restarts loading from page
 * 1 with a page size of 20. Pull-to-refresh and next-page loading go through the view model's
 * extension functions, which share its loadJob so a new load cancels the one in progress. The list
 * is drawn from the view model's state flow; when there is no data and the state is neither
 * loading nor failed, an empty state fills the page.
 */
package com.landaza.notification.announcement

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.announcement.ui.AnnouncementListKt
import com.landaza.compose.components.common.EmptyState
import com.landaza.data.beans.AnnouncementCategory
import com.landaza.data.beans.AnnouncementItem
import com.landaza.ui.components.pullrefresh.PullRefreshContainer
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState
import kotlinx.coroutines.launch

/**
 * 通知和消息列表界面
 * 
 * 页面 —— 展示各类消息
 */
@Composable
fun AnnouncementListPager(category: AnnouncementCategory?) {
    // A null category gives a null key, so the owner's default instance for this type is shared by
    // all uncategorised lists.
    val viewModel: AnnouncementListViewModel = viewModel(key = category?.name)
    // Collection pauses while the lifecycle is below STARTED, so the list only reacts to state
    // changes while it is visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalActivity.current

    // 监听 category 变化
    LaunchedEffect(category) {
        with(viewModel) {
            this.category = category
            // Cancelling first stops a load for the previous category from finishing later and
            // overwriting the new category's list.
            loadJob?.cancel()
            loadJob = viewModelScope.launch { loadData(1, 20) }
        }
    }

    val refreshState = rememberPullRefreshState(false)
    PullRefreshContainer(
        refreshState,
        onRefresh = { viewModel.refresh() },
        indicator = {},
    ) {
        // The list state and the scroll effect exist only while there is data, so a first empty
        // load never triggers paging.
        if (uiState.data.isNotEmpty()) {
            val listState = rememberLazyListState()
            // 滚动到接近末尾时加载下一页
            LaunchedEffect(listState.isScrollInProgress) {
                // Runs when scrolling starts or stops and fires within the last five items; with
                // 20 items, the next page loads once the last visible index reaches 15.
                val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: listState.firstVisibleItemIndex
                // For example, with 40 items loaded, reaching index 35 requests page 3;
                // loadNextPage checks isLoading and hasMore again against the latest state.
                if (lastVisible >= uiState.data.size - 5 && !uiState.isLoading && uiState.hasMore) {
                    viewModel.loadNextPage()
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items have no explicit key, so Compose identifies rows by their position.
                items(uiState.data) { item ->
                    // A tap opens the item's detail page.
                    AnnouncementListKt.AnnouncementItemCard(
                        item,
                        AnnouncementDetailNavigation(item, context, category) as (AnnouncementItem) -> Unit,
                        currentComposer as k_2,
                        0
                    )
                }
            }
        } else if (!(uiState.isLoading || uiState.isError)) {
            // 空状态
            EmptyState(Modifier.fillMaxSize())
        }
    }
}
