// Its own facade name: PortfolioScreenKt is the Java screen class of this package.
@file:JvmName("RefreshAfterDelayKt")
package com.landaza.portfolio.dashboard

import com.landaza.ui.components.pullrefresh.PullRefreshState
import kotlinx.coroutines.delay

// Hides the refresh indicator again after a short delay
suspend fun refreshAfterDelay(pullToRefreshState: PullRefreshState) {
    // Only an active refresh is cleared; otherwise this returns at once without waiting.
    if (pullToRefreshState.isRefreshing) {
        delay(2000)
        pullToRefreshState.isRefreshing = false
    }
}
