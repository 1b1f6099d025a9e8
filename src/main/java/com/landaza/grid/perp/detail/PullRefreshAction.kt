package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import app.currency.FutureMarketDataBlock
import com.data.datacentral.DataCentral
import kotlinx.coroutines.delay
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

/**
 * The pull-to-refresh job: reloads market data, queues a detail refresh and holds the indicator
 * 700 ms longer; the loading flag is cleared even on cancellation.
 */
internal suspend fun pullRefreshWork(viewModel: PerpGridOrderDetailViewModel) {
    try {
        DataCentral.get(FutureMarketDataBlock::class.java, true)?.refresh()
        viewModel.forceRefresh().join()
        delay(700L)
    } finally {
        viewModel.isLoading.value = false
    }
}
