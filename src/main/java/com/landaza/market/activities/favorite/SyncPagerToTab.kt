/*
 * Passes the selected tab index to the pager's v call, but only when the pager's current page
 * differs from it.
 */
package com.landaza.market.activities.favorite

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/**
 * 当前页与选中的标签不一致时，将分页器滚动到选中的标签。
 */
suspend fun syncPagerToTab(pagerState: PagerState, selectedTabState: MutableIntState) {
    if (pagerState.currentPage != selectedTabState.intValue) {
        pagerState.v(selectedTabState.intValue)
    }
}
