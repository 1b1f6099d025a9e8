package com.landaza.market.activities

import kotlinx.coroutines.launch

/**
 * Launches a scroll of the pager to each emitted page in the given scope.
 */
internal class PageScrollCollector(
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val scope: kotlinx.coroutines.CoroutineScope
) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Launched, not awaited, so a running scroll never holds up the next emitted page.
        scope.launch {
            scrollPagerToPage(pagerState, value)
        }
    }
}
