/*
 * Lays out a 40 by 210 SliderView with 10 px padding at top and bottom, so the track is 190 px
 * tall. The test feeds it touches through dispatchTouchEvent and reads both progress and
 * progressLiveData.
 */
package com.landaza.marketdetail.kline.view

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The k-line height slider (KlineHeightChangeDialog): a drag sets the progress from the finger's height in the track, 0 at the top, 1 at the bottom. */
@RunWith(RobolectricTestRunner::class)
class KlineHeightSliderTest {
    private fun slider() = SliderView(RuntimeEnvironment.getApplication(), null).apply {
        setPadding(0, 10, 0, 10)
        measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(210, View.MeasureSpec.EXACTLY))
        layout(0, 0, 40, 210)
    }

    private fun SliderView.touch(action: Int, t: Long, y: Float) {
        // Each event sits at x 20, mid-width, and is recycled once dispatched.
        val ev = MotionEvent.obtain(0L, t, action, 20f, y, 0)
        dispatchTouchEvent(ev)
        ev.recycle()
    }

    @Test
    fun dragSetsProgressAcrossThePaddedTrack() {
        val slider = slider()
        val seen = mutableListOf<Float>()
        slider.progressLiveData.observeForever { seen += it }
        // ACTION_DOWN at y 200 would map to (200 - 10) / 190 = 1, yet 1 is never observed, so the
        // press alone posts no progress.
        slider.touch(MotionEvent.ACTION_DOWN, 0, 200f)
        slider.touch(MotionEvent.ACTION_MOVE, 10, 105f)  // (105 - 10) / 190
        assertEquals(0.5f, slider.progress, 1e-6f)
        slider.touch(MotionEvent.ACTION_MOVE, 20, -50f)  // above the track: clamped
        slider.touch(MotionEvent.ACTION_UP, 30, -50f)
        assertEquals(0f, slider.progress, 0f)
        // distinct() is used because the clamped move and the up can each post 0.
        assertEquals(listOf(0.5f, 0f), seen.distinct())
    }
}
