/*
 * Drives FragmentSwitcher.showFragment on a real FragmentActivity. It returns the fragment it
 * showed, or null when nothing changes, and adds each tab's fragment under the tab's tag. It hides
 * the page shown before and keeps that page at STARTED while the shown one is RESUMED.
 * fragmentManager, container and containerId must all be set before a call can show anything.
 */
package app.fragment.switcher

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import orderdetail.pager.TabPageBean2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One container switched between tabs' fragments, as the advanced TP/SL dialogs switch their long and short pages. */
@RunWith(RobolectricTestRunner::class)
class FragmentSwitcherTest {
    @Test
    fun theChosenTabShowsAndResumesTheOthersHideAndStayStarted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Fragments are placed in a container by its id, so the view gets one and containerId is
        // copied from it below.
        val container = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(container)
        val page = Fragment::class.java.name
        // Both tabs use the plain Fragment class, so only the tags "long" and "short" tell the two
        // pages apart.
        val switcher = FragmentSwitcher(arrayListOf(TabPageBean2("Long", "long", page, null), TabPageBean2("Short", "short", page, null)))
        val manager = activity.supportFragmentManager
        assertNull(switcher.showFragment(0)) // no manager yet
        switcher.fragmentManager = manager
        switcher.container = container
        switcher.containerId = container.id

        val long = switcher.showFragment(0)!!
        // Idling the main looper lets the queued transaction run before the manager and lifecycle
        // states are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(long, manager.findFragmentByTag("long"))
        val short = switcher.showFragment(1)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(long.isHidden)
        assertEquals(Lifecycle.State.STARTED, long.lifecycle.currentState)
        assertEquals(Lifecycle.State.RESUMED, short.lifecycle.currentState)
        assertEquals(1, switcher.currentIndex)
        // the tab already shown and an index past the tabs change nothing
        assertNull(switcher.showFragment(1))
        assertNull(switcher.showFragment(2))
        // back to the first tab: the same fragment, found by its tag
        assertSame(long, switcher.showFragment(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(long.isHidden)
        assertTrue(short.isHidden)
        assertEquals(Lifecycle.State.RESUMED, long.lifecycle.currentState)
        assertEquals(Lifecycle.State.STARTED, short.lifecycle.currentState)
    }
}
