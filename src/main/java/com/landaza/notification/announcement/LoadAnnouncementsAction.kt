package com.landaza.notification.announcement

import androidx.lifecycle.viewModelScope
import api.announcementApi
import announcement.AnnouncementMapper
import app.announcement2.AnnouncementListState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

public class LoadAnnouncementsAction(viewModel: AnnouncementListViewModel) : () -> Unit {
    private val viewModel: AnnouncementListViewModel = viewModel

    public override fun invoke() {
        this.viewModel.loadJob?.cancel()
        this.viewModel.loadJob = this.viewModel.viewModelScope.launch {
            // Loads the first page of 20 announcements
            val state = viewModel._state
            state.value = state.value.copy(isLoading = true, isError = false)
            try {
                val result = announcementApi.searchAnnouncements("", 1, 20)
                val items = result?.announcements?.map { AnnouncementMapper.toAnnouncementItem(it) } ?: emptyList()
                val hasMore = (result?.total ?: 0) > 20
                state.value = AnnouncementListState(
                    data = items,
                    page = 1,
                    isLoading = false,
                    isError = false,
                    hasMore = hasMore,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = state.value.copy(isLoading = false, isError = true)
            }
        }
    }
}
