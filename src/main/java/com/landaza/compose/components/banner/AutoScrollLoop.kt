/*
 * Advances the pager one page per interval until the calling coroutine is cancelled, and returns
 * at once unless both autoScroll and isLoopEnabled are true.
 */
package com.landaza.compose.components.banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 自动轮播循环
 *
 * 按固定间隔自动滚动到下一页
 *
 * 注意：
 * - 使用 delay 实现定时器
 * - 正在滚动时跳过本次翻页
 */
suspend fun CoroutineScope.autoScrollLoop(
    autoScroll: Boolean,
    isLoopEnabled: Boolean,
    autoScrollIntervalMs: Long,
    pagerState: PagerState
) {
    if (!autoScroll || !isLoopEnabled) return

    while (isActive) {
        delay(autoScrollIntervalMs)
        // While the user is dragging, this tick is skipped and the next attempt waits a full
        // interval.
        if (!pagerState.isScrollInProgress) {
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage)
        }
    }
}
