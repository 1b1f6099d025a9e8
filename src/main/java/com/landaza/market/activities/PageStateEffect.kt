/*
 * Watches the pager's current page and hands each change to a collector built around currentPage,
 * suspending the caller for as long as collection runs.
 */
package com.landaza.market.activities

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
internal inline fun currentPageIndex(pagerState: PagerState): Int = pagerState.currentPage

@OptIn(ExperimentalFoundationApi::class)
internal suspend inline fun PageStateEffect(
    pagerState: PagerState,
    currentPage: MutableIntState,
) {
    // snapshotFlow emits the first page at once, then only values that differ after a snapshot
    // change.
    snapshotFlow { currentPageIndex(pagerState) }
        .collect(PageStateCollector(currentPage))
}
