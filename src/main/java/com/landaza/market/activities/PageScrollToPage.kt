package com.landaza.market.activities

/**
 * Scrolls the pager to the given page unless it is already the current page.
 */
internal suspend fun scrollPagerToPage(pagerState: androidx.compose.foundation.pager.PagerState, page: Int) {
    // An equal page skips scrolling, so echoed values cause no extra scroll.
    if (pagerState.currentPage != page) {
        pagerState.scrollToPage(page)
    }
}
