/*
 * Watches the pager's current page through snapshotFlow and copies each distinct value into
 * currentPage via PageStateCollector; run suspends until its coroutine is cancelled.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal object PageIndexSyncCoroutine {
    fun readPageIndex(pagerState: PagerState): Int = pagerState.currentPage

    suspend fun run(pagerState: PagerState, currentPage: MutableIntState) {
        snapshotFlow { readPageIndex(pagerState) }
            .collect(PageStateCollector(currentPage))
    }
}
