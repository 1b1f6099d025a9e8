/*
 * Wraps chart content in a FrameLayout that stops the nearest enclosing ViewPager2 from taking
 * swipes while a gesture is under way, and turns paging back on when the gesture ends. Every event
 * seen here goes through updatePagerInput, whether it is intercepted or consumed. On each down the
 * position and time are stored so that the next down can be compared with them.
 */
package com.landaza.marketdetail.kline.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.landaza.common.R
import com.landaza.util.AppConfig
import kotlin.math.sqrt

class KViewContainer(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    interface DoubleClickListener

    private val doubleClickInterval = 300

    private var downX = 0f

    private var downY = 0f

    private var lastTouchTime: Long = 0

    private var cachedMaxMoveRange: Int = 0

    /**
     * The value is looked up on first use and cached. A lookup that throws yields 0, and a cached
     * 0 triggers another lookup on the next read.
     */
    private val maxMoveRange: Int
        get() = try {
            if (cachedMaxMoveRange == 0) {
                cachedMaxMoveRange = context.resources.getDimensionPixelOffset(R.dimen.dp_6)
            }
            cachedMaxMoveRange
        } catch (e: Exception) {
            0
        }

    fun updatePagerInput(event: MotionEvent) {
        // Walks up the parent chain and stops at the first ViewPager2, so only the nearest pager
        // is toggled; if none is found, the event changes nothing.
        var parent = parent
        var viewPager2: ViewPager2? = null
        while (parent != null) {
            if (parent is ViewPager2) {
                viewPager2 = parent as ViewPager2
                break
            }
            parent = parent.parent
        }


        if (viewPager2 != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> viewPager2.isUserInputEnabled = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewPager2.isUserInputEnabled = true
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // This is the distance from the previous down, because downX and downY are only
                // updated below.
                val distance = sqrt(
                    (ev.x - downX) * (ev.x - downX) + (ev.y - downY) * (ev.y - downY)
                )
                if (AppConfig.debugEnabled) {
                    Log.i("KViewContainer", distance.toString())
                }


                // Example: a down 250 ms after the last one passes the time test, but one 350 ms
                // after fails it.
                if (System.currentTimeMillis() - lastTouchTime <= doubleClickInterval &&
                    distance <= maxMoveRange
                ) {
                    // a double click is detected here but no action is taken
                }
                downX = ev.x
                downY = ev.y
                lastTouchTime = System.currentTimeMillis()
            }

            else -> {}
        }
        updatePagerInput(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            updatePagerInput(ev)
        }
        // Always consuming keeps the later move, up and cancel events coming here, so paging is
        // enabled again at the end.
        return true
    }

    fun setOnDoubleClickListener(listener: DoubleClickListener) = Unit


}
