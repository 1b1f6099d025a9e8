package com.landaza.grid.perp.detail

import androidx.compose.runtime.State
import com.landaza.ui.components.pullrefresh.PullRefreshState

/** Copies the screen's refreshing state into the pull-refresh state. */
internal fun syncPullRefresh(pullState: PullRefreshState, refreshing: State<Boolean>) {
    // This is a one-way copy; changes to refreshingState never flow back into refreshing.
    pullState.refreshingState.value = refreshing.value
}
