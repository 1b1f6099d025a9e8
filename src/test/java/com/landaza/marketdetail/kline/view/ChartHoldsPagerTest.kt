package com.landaza.marketdetail.kline.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The k-line chart's container (KViewContainer) inside the market detail pages: while a finger is on the chart the pages don't swipe, after it lifts or the touch is cancelled they do again. */
@RunWith(RobolectricTestRunner::class)
class ChartHoldsPagerTest {
    private fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0)

    @Test
    fun aFingerOnTheChartHoldsThePages() {
        val context = RuntimeEnvironment.getApplication()
        val pages = ViewPager2(context)
        val page = FrameLayout(context)
        (pages.getChildAt(0) as ViewGroup).addView(page)
        val chart = KViewContainer(context, null)
        page.addView(chart)

        chart.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN))
        assertFalse(pages.isUserInputEnabled)
        assertTrue(chart.onTouchEvent(touch(MotionEvent.ACTION_MOVE))) // keeps the gesture
        assertFalse(pages.isUserInputEnabled)
        chart.onTouchEvent(touch(MotionEvent.ACTION_UP))
        assertTrue(pages.isUserInputEnabled)

        chart.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN))
        chart.onInterceptTouchEvent(touch(MotionEvent.ACTION_CANCEL))
        assertTrue(pages.isUserInputEnabled)
    }
}
