/*
 * Keeps the main pager on the selected tab by reading each new tab index from state and jumping to
 * it without animation.
 */
package com.landaza.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
private suspend fun NotificationCenterPagerSync(
    selectedTab: MutableIntState,
    pagerState: PagerState,
) {
    // Suspends until the calling coroutine is cancelled.
    snapshotFlow<Int> { selectedTab.intValue }
        .collect(NotificationCenterPagerCollector(pagerState))
}
