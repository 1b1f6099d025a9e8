/*
 * Animates the wrapped pager to each page index emitted to it, unless that page is already
 * current.
 */
package com.landaza.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementPageCollector(
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun emit(value: Int) {
        // An index equal to the current page starts no scroll.
        if (pagerState.currentPage != value) {
            pagerState.animateScrollToPage(value)
        }
    }
}
