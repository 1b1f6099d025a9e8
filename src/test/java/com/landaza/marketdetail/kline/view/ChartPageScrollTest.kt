package com.landaza.marketdetail.kline.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The market detail page's vertical scroll (KlineVerticalNestedScrollView): a vertical drag scrolls the page, a sideways drag is left to the chart for the rest of the gesture, and while the chart asks for its touches the page takes none. */
@RunWith(RobolectricTestRunner::class)
class ChartPageScrollTest {
    private val context = RuntimeEnvironment.getApplication()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    private fun page(): KlineVerticalNestedScrollView {
        val page = KlineVerticalNestedScrollView(context, null)
        page.addView(View(context).apply { minimumHeight = 3000 }, FrameLayout.LayoutParams(400, 3000))
        page.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        page.layout(0, 0, 400, 800)
        return page
    }

    private fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    private fun KlineVerticalNestedScrollView.drag(dx: Float, dy: Float): Boolean {
        onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 200f, 400f))
        return onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 200f + dx, 400f + dy))
    }

    @Test
    fun verticalDragsScrollThePageSidewaysOnesStayWithTheChart() {
        val page = page()
        assertTrue(page.drag(0f, 4f * slop))

        // sideways: X travel above the slop and 1.5 times the Y travel
        assertFalse(page.drag(2f * slop, slop.toFloat()))
        assertFalse(page.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 200f + 2 * slop, 400f + 8 * slop)))

        // a new gesture starts over
        assertTrue(page.drag(0f, 4f * slop))

        page.setForceInterceptSelfTouchEvent(true)
        assertFalse(page.drag(0f, 4f * slop))
    }
}
