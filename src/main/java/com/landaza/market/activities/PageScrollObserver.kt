package com.landaza.market.activities

import androidx.compose.runtime.snapshotFlow

/**
 * Observes the currentPage flow and scrolls the pager to the selected page.
 */
suspend fun observePageScroll(
    currentPage: androidx.compose.runtime.MutableIntState,
    scope: kotlinx.coroutines.CoroutineScope,
    pagerState: androidx.compose.foundation.pager.PagerState
) {
    // This emits only when currentPage changes to a new value; collect suspends until the caller
    // is cancelled.
    snapshotFlow { currentPageValue(currentPage) }
        .collect(PageScrollCollector(pagerState, scope))
}

private fun currentPageValue(page: androidx.compose.runtime.MutableIntState): Int {
    return page.value
}
