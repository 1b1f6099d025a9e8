/*
 * Reloads history from scratch on each filter or login change while logged in, and clears it
 * otherwise.
 */
package com.landaza.grid.perp.account

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun PerpGridAccountViewModel.observeHistoryReload() {
    combine(historyFilter, accountState) { filter, state -> filter to state.loggedIn }
        .collectLatest { (_, loggedIn) ->
            loadMoreJob?.cancel()
            loadingMore.value = false
            if (loggedIn) {
                historyPager.scanUntilVisible(reset = true)
            } else {
                historyPager.clear()
            }
        }
}
