package com.landaza.launcher.dex.feature.main.home

import com.landaza.ui.components.pullrefresh.PullRefreshState
import kotlinx.coroutines.delay
import progress.ServiceLocator

suspend fun stopProgressTracking() {
    // Pauses before stopping; both calls are skipped when no implementation is found.
    ServiceLocator.findImplementation()?.pause()
    ServiceLocator.findImplementation()?.stop()
}

/** Ends a running refresh after a short delay. */
suspend fun finishPullRefresh(pullToRefreshState: PullRefreshState) {
    // Only a running refresh is ended; otherwise this returns at once without waiting.
    if (pullToRefreshState.isRefreshing) {
        delay(1500)
        pullToRefreshState.setRefreshing(false)
    }
}
