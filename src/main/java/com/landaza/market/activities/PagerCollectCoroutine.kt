/*
 * Works in the opposite direction to PageIndexSyncCoroutine: it watches currentPage and starts a
 * scroll for each new value, so a change to currentPage made elsewhere moves the pager, and
 * snapshotFlow drops repeated values.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal object PagerCollectCoroutine {
    fun readCurrentPage(currentPage: MutableIntState): Int = currentPage.value

    suspend fun run(currentPage: MutableIntState, scope: CoroutineScope, pagerState: PagerState) {
        snapshotFlow { readCurrentPage(currentPage) }
            .collect(PagerPageCollector(pagerState, scope))
    }
}
