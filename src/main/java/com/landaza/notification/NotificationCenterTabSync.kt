/*
 * Copies the pager's current page into the selected-tab state once per call, the reverse direction
 * of the tab-to-pager sync.
 */
package com.landaza.notification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/**
 * Pager 当前页变化 → 回写选中的 Tab。
 */
@ExperimentalFoundationApi
fun NotificationCenterTabSync(selectedTab: MutableIntState, pagerState: PagerState) {
    selectedTab.intValue = pagerState.currentPage
}
