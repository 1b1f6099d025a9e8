package com.landaza.futures.common.component.announcement.widget

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The futures announcement bar's slide-to-reveal row: a 300 px page over 400 px of content opens to
 * scrollX 100. A drag is held inside 0..100; on release a drag past the slop (45 dp) opens or closes,
 * a shorter one goes back to where it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi") // 1 px a dp: the release slop is 45 px; each drag's first step (30 px) passes the touch slop
class SlideLayoutDragTest {
    private val layout = SlideLayout(RuntimeEnvironment.getApplication(), null).apply {
        addView(View(context), SlideLayout.SlideLayoutParams(300, 50))
        addView(View(context), SlideLayout.SlideLayoutParams(100, 50))
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 50)
    }

    /** Presses at the first x, moves through the rest, releases at the last; returns scrollX before the release. */
    private fun drag(vararg xs: Float): Int {
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs.first(), 10f, 0))
        for (x in xs.drop(1).dropLast(1)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 10f, 0))
        }
        val held = layout.scrollX
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xs.last(), 10f, 0))
        // the release animates: let its time pass and take the frame the layout draws
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        layout.computeScroll()
        return held
    }

    @Test
    fun aDragIsHeldWithinTheContentAndALongOneOpensOrCloses() {
        // far past the open end: held at 100, and stays open
        assertEquals(100, drag(500f, 470f, 300f, 150f, 150f))
        assertEquals(100, layout.scrollX)
        // a short drag back (40 px) springs back open
        assertEquals(90, drag(200f, 230f, 240f, 240f))
        assertEquals(100, layout.scrollX)
        // a long one (100 px) closes
        drag(200f, 230f, 300f, 300f)
        assertEquals(0, layout.scrollX)
        // held at 0 when dragged the wrong way
        assertEquals(0, drag(100f, 130f, 200f, 200f))
        assertEquals(0, layout.scrollX)
    }

    @Test
    fun aDisabledRowIgnoresDrags() {
        layout.setEnable(false)
        drag(500f, 470f, 300f, 300f)
        assertEquals(0, layout.scrollX)
        layout.slideTo(true, false)
        assertEquals(100, layout.scrollX)
    }
}
