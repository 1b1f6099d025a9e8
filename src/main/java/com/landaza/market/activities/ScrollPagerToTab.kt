/*
 * Keeps the pager in line with the tab state by collecting each tab change until the calling
 * coroutine is cancelled.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal suspend fun scrollPagerToTab(tabState: MutableIntState, pagerState: PagerState) {
    snapshotFlow { tabState.value }.collect { tab ->
        if (pagerState.l() != tab) {
            pagerState.v(tab)
        }
    }
}
