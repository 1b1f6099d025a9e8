/*
 * Drives SlideVerticalLayout with synthetic touch gestures and checks where it settles after
 * release and how often the nested-animation callback fires. The drag helper feeds one gesture
 * through dispatchTouchEvent, then runs the main looper for 500 ms. That lets the settle animation
 * finish before the assertions read scrollY.
 */
package com.landaza.widget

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

@RunWith(RobolectricTestRunner::class)
class SlideVerticalLayoutTest {
    /**
     * The first y becomes ACTION_DOWN, the last ACTION_UP and any between ACTION_MOVE. All share
     * one down time at x = 100, so a single value sends only a DOWN.
     */
    private fun SlideVerticalLayout.drag(vararg ys: Float) {
        val t = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; ys.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Events are 16 ms apart and each is recycled after dispatch. Drag speed is therefore
            // fixed by the gaps between the y values.
            val ev = MotionEvent.obtain(t, t + i * 16L, action, 100f, y, 0)
            dispatchTouchEvent(ev)
            ev.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun releasedDragSettlesClosedOrOpenAndTellsTheListener() {
        val layout = SlideVerticalLayout(RuntimeEnvironment.getApplication(), null)
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        // The layout gets a 400 by 1000 size before any touch, and the closed position asserted
        // below is scrollY equal to this 1000 px height.
        layout.layout(0, 0, 400, 1000)
        var settled = 0
        layout.setOnNestedAnimListener(object : SlideAnimator.SlideCallback() {
            override fun onSlide(layout: SlideVerticalLayout) { settled++ }
        })

        layout.drag(500f, 400f, 300f, 300f)      // pushed up 100px, past the 10dp edge: closes
        assertEquals(1000, layout.scrollY)
        // The listener counts one callback per settled release, so the count rises by exactly one
        // per drag.
        assertEquals(1, settled)

        layout.drag(500f, 600f, 1595f, 1595f)    // pulled back to within 10dp of the start: opens
        assertEquals(0, layout.scrollY)
        assertEquals(2, settled)
    }
}
