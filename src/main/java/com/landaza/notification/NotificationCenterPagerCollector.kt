/*
 * Jumps the wrapped pager to each page index emitted to it, without animation, unless that page is
 * already current.
 */
package com.landaza.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class NotificationCenterPagerCollector(
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun emit(value: Int) {
        if (pagerState.currentPage != value) {
            // This is an instant jump, unlike the animated scroll in the sub-tab collector.
            pagerState.scrollToPage(value)
        }
    }
}
