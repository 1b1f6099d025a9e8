package com.landaza.grid.perp.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PerpGridBotsLoadMore(private val viewModel: PerpGridAccountViewModel) : () -> Unit {
    override fun invoke() {
        // Skip while a page is already loading or when no further pages exist.
        if (viewModel.loadingMore.value) {
            return
        }
        if (!viewModel.historyPager.hasMoreFlow.value) {
            return
        }
        // Set before launching so a repeat call is rejected by the guard above.
        viewModel.loadingMore.value = true
        viewModel.loadMoreJob = viewModel.viewModelScope.launch {
            viewModel.loadMoreHistory()
        }
    }
}
