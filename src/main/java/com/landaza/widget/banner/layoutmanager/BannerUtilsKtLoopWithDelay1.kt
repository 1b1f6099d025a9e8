/*
 * Passes its arguments unchanged to smoothScrollToPositionAsBanner and suspends until the calling
 * coroutine is cancelled.
 */
package com.landaza.widget.banner.layoutmanager

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

suspend fun loopWithDelay(
    recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    bannerAdapter: PageIndexedHost,
    intervalTime: Long
) {
    smoothScrollToPositionAsBanner(
        recyclerView,
        lifecycleOwner,
        bannerAdapter,
        intervalTime
    )
}
