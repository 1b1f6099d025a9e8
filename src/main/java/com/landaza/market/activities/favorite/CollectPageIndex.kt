/*
 * Mirrors the pager's current page into the selected tab state and logs each page in debug builds;
 * the collect suspends until its coroutine is cancelled.
 */
package com.landaza.market.activities.favorite

import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import com.landaza.util.AppConfig

private fun currentPage(pagerState: PagerState): Int = pagerState.currentPage

/**
 * 监听分页器当前页，并同步到选中的标签。
 */
suspend fun collectPageIndex(pagerState: PagerState, selectedTabState: MutableIntState) {
    // snapshotFlow reruns the read whenever currentPage changes and skips equal consecutive
    // values.
    snapshotFlow { currentPage(pagerState) }.collect { page ->
        if (AppConfig.isDebug) {
            Log.d("AsterHomeMarketScreen", "pager current page: $page")
        }

        // Writing only on a difference skips a redundant state write when the tab already matches,
        // such as after a tab tap has set it first.
        if (selectedTabState.intValue != page) {
            selectedTabState.intValue = page
        }
    }
}
