/*
 * Ends a pull-to-refresh spinner on a fixed timer, from inside a coroutine.
 */
package com.landaza.portfolio.asset.spotfunds

import com.landaza.ui.components.pullrefresh.PullRefreshState
import kotlinx.coroutines.delay

/**
 * 若正在刷新，2 秒后将 refreshing 置为 false。
 */
internal suspend fun resetPullRefreshAfterDelay(pullState: PullRefreshState) {
    if (pullState.isRefreshing) {
        // Cancellable: if the scope is cancelled here, isRefreshing stays true.
        delay(2000)
        pullState.isRefreshing = false
    }
}
