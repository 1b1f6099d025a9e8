package com.landaza.dexaccount.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import app.state3.ValueHolder
import com.landaza.dexaccount.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The DEX account's announcement tips over the screen: a queue shown one tip at a time. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTipsQueueTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    private val view = AnnouncementTipsView(activity).also { root.addView(it) }

    private fun tip(text: String) = ValueHolder().apply { _value = text }
    private fun shown() = view.findViewById<TextView>(R.id.tv_announcement_tips_content).text.toString()
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    // The latest batch goes first; each tip stays about five seconds, a finger on it holds it,
    // and after the last one the tips leave the screen.
    @Test
    fun tipsShowNewestFirstAndAFingerHoldsTheShownOne() {
        AnnouncementTipsView.setTips(view, arrayListOf(tip("A"), tip("B")))
        AnnouncementTipsView.setTips(view, arrayListOf(tip("C")))
        assertEquals("C", shown())
        pass(3)
        assertEquals("C", shown())
        pass(3)
        assertEquals("A", shown())

        touch(MotionEvent.ACTION_DOWN)
        pass(20)
        assertEquals("A", shown())
        touch(MotionEvent.ACTION_UP)
        pass(6)
        assertEquals("B", shown())

        pass(6)
        assertNull(view.parent)
    }

    // An empty slot at the head of the queue closes the tips at once.
    @Test
    fun anEmptySlotAtTheHeadClosesTheTips() {
        AnnouncementTipsView.setTips(view, arrayListOf(tip("A")))
        AnnouncementTipsView.setTips(view, arrayListOf(null))
        assertNull(view.parent)
    }
}
