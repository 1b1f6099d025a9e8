/*
 * Loads one page of announcements into the view model's state flow and provides next-page and
 * refresh entry points. loadData marks the state as loading, queries either the direct-message
 * search or the category search, replaces or appends the results, and works out hasMore from the
 * total count the server reports.
 */
package com.landaza.notification.announcement

import androidx.lifecycle.viewModelScope
import api.announcementApi
import com.landaza.data.beans.AnnouncementCategory
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import announcement.AnnouncementMapper.toAnnouncementItem
import app.announcement2.AnnouncementListState

suspend fun AnnouncementListViewModel.loadData(page: Int, pageSize: Int) {
    // Clearing isError here hides a previous failure while the retry runs.
    mutableState.emit(mutableState.value.copy(isLoading = true, isError = false))
    try {
        val response = when (category) {
            AnnouncementCategory.DIRECT_MESSAGE -> announcementApi.searchAnnouncementsDirect(page, pageSize)
            else -> announcementApi.searchAnnouncements(category?.name ?: "", page, pageSize)
        }
        // A null response or list is treated as an empty successful page.
        val newData = response?.announcements?.map {
            toAnnouncementItem(it)
        }?.let {
            // Every direct message is tagged DIRECT_MESSAGE, whatever category the mapper gave it.
            if (category == AnnouncementCategory.DIRECT_MESSAGE) {
                it.map { item -> item.copy(category = AnnouncementCategory.DIRECT_MESSAGE) }
            } else { it } } ?: emptyList()
        // Page 1 replaces the list and later pages append to it.
        val finalData = if (page == 1) newData else mutableState.value.data + newData
        // For example, with total 45 and page size 20, page 2 gives 45 > 40, so hasMore is true,
        // and page 3 gives 45 > 60, so hasMore is false.
        mutableState.emit(AnnouncementListState(
            data = finalData,
            page = page,
            isLoading = false,
            isError = false,
            hasMore = (response?.total ?: 0) > page * pageSize
        ))
    } catch (e: Exception) {
        // A cancelled job is rethrown so that it is not shown as an error.
        if (e is CancellationException) throw e
        // The data already loaded is kept, so the list stays visible after a failure.
        mutableState.value = mutableState.value.copy(isLoading = false, isError = true)
    }
}

// 未在加载且还有更多数据时加载下一页
fun AnnouncementListViewModel.loadNextPage() {
    val value = mutableState.value
    if (!value.isLoading && value.hasMore) {
        loadJob?.cancel()
        // The page size here must match the first load's size, or the hasMore arithmetic would
        // skip or repeat items.
        loadJob = viewModelScope.launch { loadData(value.page + 1, 20) }
    }
}

// 下拉刷新：取消进行中的加载，重新加载第一页
fun AnnouncementListViewModel.refresh() {
    loadJob?.cancel()
    // Unlike loadNextPage, a refresh does not wait for an ongoing load to finish.
    loadJob = viewModelScope.launch { loadData(1, 20) }
}
