/*
 * Drives a ShieldSlider with synthetic touches on a 1000 px wide layout and checks how positions
 * map to values. A tap on a mark away from the thumb jumps to that mark. A drag from the thumb
 * moves the value linearly. A value set from code is clamped and reported as not from the user.
 */
package com.landaza.shield.widget

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShieldSliderTest {
    private fun ShieldSlider.touch(action: Int, x: Float) {
        val ev = MotionEvent.obtain(0, 0, action, x, 10f, 0)
        dispatchTouchEvent(ev)
        // Each obtained event is recycled after dispatch, which returns it to the MotionEvent
        // pool.
        ev.recycle()
    }

    @Test
    fun leverageSliderSnapsToTappedMarksDragsLinearlyAndClamps() {
        val app = RuntimeEnvironment.getApplication()
        val slider = ShieldSlider(app, null)
        FrameLayout(app).addView(slider)
        // The exact 1000 px width fixes where each x in the test falls on the track, while the
        // height is left to the slider.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        slider.layout(0, 0, 1000, slider.measuredHeight)
        val reported = mutableListOf<Pair<Float, Boolean>>()
        slider.onValueChangeListener = { v, fromUser -> reported += v to fromUser }

        slider.touch(MotionEvent.ACTION_DOWN, 381f)          // on the 400x mark, away from the thumb
        assertEquals(400f, slider.value)
        slider.touch(MotionEvent.ACTION_DOWN, 381f)          // now on the thumb: drag it
        slider.touch(MotionEvent.ACTION_MOVE, 255f)          // a quarter along the track (10px in from each end)
        slider.touch(MotionEvent.ACTION_UP, 255f)
        // With the track running from 10 to 990 px, x=255 is (255 − 10) / 980 = 0.25 of the way
        // along.
        assertEquals(272.75f, slider.value, 0.01f)
        slider.setProgress(5000f)
        // The tap and the drag each report as from the user, and setProgress reports as not from
        // the user.
        assertEquals(listOf(true, true, false), reported.map { it.second }) // set from code: not the user's
        // 5000 lies beyond the slider's range, so it is clamped to the maximum of 1001.
        assertEquals(1001f, reported.last().first)
    }
}
