package com.landaza.market.activities

import androidx.compose.runtime.snapshotFlow

/**
 * Observes pagerState.currentPage as a snapshot flow and updates the
 * currentPage state holder when it changes.
 */
suspend fun observePageState(
    pagerState: androidx.compose.foundation.pager.PagerState,
    currentPage: androidx.compose.runtime.MutableIntState
) {
    // This is the pager-to-state half of a two-way sync; equality checks on both sides stop the
    // loop.
    snapshotFlow { pageIndex(pagerState) }
        .collect(PageStateCollector(currentPage))
}

private fun pageIndex(state: androidx.compose.foundation.pager.PagerState): Int {
    return state.currentPage
}
