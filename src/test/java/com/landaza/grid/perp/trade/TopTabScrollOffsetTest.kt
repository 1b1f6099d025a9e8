package com.landaza.grid.perp.trade

import androidx.compose.animation.core.Animatable
import app.trade.ui3.ScrollOffsetTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The grid trade page's top tabs slide up as the form scrolls down, by at most their height, and come back at the top. */
class TopTabScrollOffsetTest {
    @Test
    fun scrollingDownHidesTheTabsUpToTheirHeightAndTheTopBringsThemBack() = runBlocking {
        val offset = Animatable(0f)
        val tracker = ScrollOffsetTracker(100)
        val collector = OffsetCollector(tracker, offset)
        collector.emit(30)
        assertEquals(-30f, offset.value)
        collector.emit(250)
        assertEquals(-100f, offset.value)
        // scrolling back up short of the top leaves the tabs hidden
        collector.emit(120)
        assertEquals(-100f, offset.value)
        collector.emit(0)
        assertEquals(0f, offset.value)
    }

    @Test
    fun aLockedTrackerIgnoresScrollsAndAResetShowsTheTabsAtOnce() {
        val tracker = ScrollOffsetTracker(100)
        assertEquals(-40, tracker.updateOffset(40)!!.offsetPx)
        tracker.lock()
        assertEquals(null, tracker.updateOffset(90))
        tracker.unlock()
        // after the lock the next delta is measured from the last tracked position
        assertEquals(-60, tracker.updateOffset(60)!!.offsetPx)
        val reset = tracker.reset()!!
        assertEquals(0, reset.offsetPx)
        assertEquals(false, reset.animated)
        assertEquals(true, ScrollOffsetTracker(100).apply { updateOffset(10) }.updateOffset(0)!!.animated)
    }
}
