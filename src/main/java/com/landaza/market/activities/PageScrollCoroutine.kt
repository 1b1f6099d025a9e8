/*
 * Jumps the pager to the given page without animation, skipping the call when it is already there.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState

internal object PageScrollCoroutine {
    suspend fun run(pagerState: PagerState, page: Int) {
        if (pagerState.currentPage != page) {
            pagerState.scrollToPage(page)
        }
    }
}
