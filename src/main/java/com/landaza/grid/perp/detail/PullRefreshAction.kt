package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Starts a pull-to-refresh unless one is already running. */
internal class PullRefreshAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val loading = receiver.isLoading
        if (loading.value) return
        // Set before launching so a second pull sees the flag and returns without starting another
        // job.
        loading.value = true
        receiver.viewModelScope.launch {
            pullRefreshWork(receiver)
        }
    }
}
