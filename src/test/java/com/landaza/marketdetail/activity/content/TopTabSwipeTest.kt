package com.landaza.marketdetail.activity.content

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The market detail page's top tabs: a sideways drag or fling moves to the neighbouring tab, once per gesture. */
@RunWith(RobolectricTestRunner::class)
class TopTabSwipeTest {
    private var tab = 1
    private val moves = mutableListOf<Int>()

    private fun host(chart: Boolean = false) = TopTabSwipeHost(RuntimeEnvironment.getApplication(), null).apply {
        tabCount = 3
        currentTab = { tab }
        navigateTab = { moves += it; tab = it }
        onChart = { _, _ -> chart }
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 600)
    }

    /** A slow drag through the given x positions at y 300 (1 s between events: no fling). */
    private fun TopTabSwipeHost.drag(vararg xs: Float) {
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val ev = MotionEvent.obtain(0L, i * 1000L, action, x, 300f, 0)
            dispatchTouchEvent(ev)
            ev.recycle()
        }
    }

    @Test
    fun dragPastAFifthOfTheWidthMovesToTheNeighbouringTab() {
        val host = host()
        host.drag(600f, 550f, 300f, 300f)   // left by 300 > 1000 / 5: next tab
        host.drag(300f, 350f, 600f, 600f)   // right by 300: previous tab
        host.drag(600f, 550f, 450f, 450f)   // left by 150 only: stays
        assertEquals(listOf(2, 1), moves)
    }

    @Test
    fun noMovePastTheEndsNorForAGestureOnTheChart() {
        tab = 2
        host().drag(600f, 550f, 100f, 100f)   // already on the last tab
        tab = 0
        host().drag(300f, 350f, 800f, 800f)   // already on the first tab
        tab = 1
        host(chart = true).drag(600f, 550f, 100f, 100f)
        assertEquals(emptyList<Int>(), moves)
    }
}
