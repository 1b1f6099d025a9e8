/*
 * Drives the pager from the stored page index: whenever currentPage changes, the new value reaches
 * PageChangeCollector, which scrolls the pager there.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

internal inline fun readCurrentPage(currentPage: MutableIntState): Int = currentPage.value

internal suspend inline fun PageSyncEffect(
    currentPage: MutableIntState,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    // The initial read is emitted too, so collection begins by moving to the stored page.
    snapshotFlow { readCurrentPage(currentPage) }
        .collect(PageChangeCollector(pagerState, scope))
}
