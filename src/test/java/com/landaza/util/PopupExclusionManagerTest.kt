package com.landaza.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PopupExclusionManagerTest {
    private val shown = mutableListOf<PopupExclusionManager.QueuedPopup>()

    private fun popup() = object : PopupExclusionManager.QueuedPopup(PopupExclusionManager.ExclusionType.HOME_UPDATE) {
        override fun show() {
            shown.add(this)
        }
    }

    // The dismissal step of UpgradeQueuedPopup.clearHomeExclusion: free the home slot, move the queue on.
    private fun dismissCurrent() {
        PopupExclusionManager.current.remove("scene_home")
        PopupExclusionManager.showNextPopup()
    }

    // Home-page popups (the update dialog) show one at a time: the first at once, the others
    // after the one on screen is dismissed; at most six wait, a seventh is dropped.
    @Test
    fun homePopupsShowOneAtATimeAndAtMostSixWait() {
        PopupExclusionManager.clear()
        val first = popup()
        PopupExclusionManager.addPopup(first)
        assertEquals(listOf(first), shown)
        assertSame(first, PopupExclusionManager.current["scene_home"])

        val waiting = List(7) { popup() }
        waiting.forEach { PopupExclusionManager.addPopup(it) }
        // nothing else shows while the first is on screen
        PopupExclusionManager.showNextPopup()
        assertEquals(1, shown.size)

        repeat(8) { dismissCurrent() }
        // six waited and were shown one per dismissal; the seventh was dropped
        assertEquals(7, shown.size)
        assertEquals(6, shown.drop(1).toSet().size)
        assertEquals(true, waiting.containsAll(shown.drop(1)))

        // after clear() a new popup shows at once again
        PopupExclusionManager.clear()
        val next = popup()
        PopupExclusionManager.addPopup(next)
        assertSame(next, shown.last())
        PopupExclusionManager.clear()
    }
}
