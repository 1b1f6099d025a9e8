/*
 * Jumps the pager to a page without animation, skipping the call when that page is already
 * current.
 */
package com.landaza.market.activities

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend inline fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    if (pagerState.currentPage != page) {
        pagerState.scrollToPage(page)
    }
}
