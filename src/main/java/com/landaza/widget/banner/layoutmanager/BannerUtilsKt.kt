/*
 * Runs a banner auto-advance loop that never ends on its own and stops only when the calling
 * coroutine is cancelled.
 */
package com.landaza.widget.banner.layoutmanager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun smoothScrollToPositionAsBanner(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    bannerAdapter: PageIndexedHost,
    intervalTime: Long
) {
    while (true) {
        // Each pass waits one interval before checking the list.
        delay(intervalTime)
        val pageCount = bannerAdapter.a()
        // This is true only while the list is idle.
        val isUserInputing = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // A page count of zero is skipped, which also keeps the modulo below from dividing by
            // zero.
            if (pageCount != 0 && isUserInputing) {
                // The index wraps around: with 5 pages and current index 4, (4 + 1) % 5 gives 0.
                val next = (bannerAdapter.getCurrentPageIndex() + 1) % pageCount
                recyclerView.smoothScrollToPosition(next)
            }
        } else {
            // While the lifecycle is below RESUMED, this extra delay makes each check wait two
            // intervals.
            delay(intervalTime)
        }
    }
}
