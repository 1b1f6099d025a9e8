/*
 * Keeps the sub pager on the selected sub-tab by animating to it whenever the selection changes.
 */
package com.landaza.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
private suspend fun AnnouncementSubTabSync(
    selectedSubTab: MutableIntState,
    subPagerState: PagerState,
) {
    // Collecting suspends until cancelled, and snapshotFlow emits the current index first and then
    // each new distinct one.
    snapshotFlow<Int> { selectedSubTab.intValue }
        .collect(AnnouncementPageCollector(subPagerState))
}
