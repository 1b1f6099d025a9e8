/*
 * A vertical NestedScrollView around the chart that stops taking part in a gesture once it looks
 * like a horizontal drag, a multi-finger touch or a long press, so the chart below keeps those
 * events. Move events make the decision. Flags hold it until the next down clears them, and until
 * then super decides whether to scroll. setForceInterceptSelfTouchEvent turns interception off
 * completely.
 */
package com.landaza.marketdetail.kline.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class KlineVerticalNestedScrollView(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {

    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f
    private var isHorizontalDrag = false
    private var isLongPress = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var forceIntercept = false
    private var downTime = -1L

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Everything is reset on each down because the flags and sums describe a single
                // gesture.
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastX = ev.x
                lastY = ev.y
                downX = ev.x
                downY = ev.y
                isHorizontalDrag = false
                isLongPress = false
                downTime = System.currentTimeMillis()
                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x
                val currentY = ev.y
                // Absolute steps are summed, so back-and-forth motion still adds up, unlike the
                // net offset from downX and downY.
                totalDeltaX += abs(currentX - lastX)
                totalDeltaY += abs(currentY - lastY)
                lastX = currentX
                lastY = currentY
                if (isHorizontalDrag || isLongPress) {
                    return false
                }
                // A second finger is treated like a horizontal drag and sets the same flag.
                if (ev.pointerCount > 1) {
                    isHorizontalDrag = true
                    return false
                }
                val timePassed = System.currentTimeMillis() - downTime
                // Long press means at least 500 ms since the down, with the finger still within
                // touchSlop of where it went down on both axes.
                if (timePassed >= 500 && // touchDurationThreshold
                    abs(currentX - downX) <= touchSlop &&
                    abs(currentY - downY) <= touchSlop
                ) {
                    isLongPress = true
                    return false
                }
                // Example with touchSlop 8: sums of 30 across and 15 down give 30 > 22.5 and 30 >
                // 8, so the drag counts as horizontal.
                if (totalDeltaX > totalDeltaY * 1.5f &&
                    totalDeltaX > touchSlop
                ) {
                    isHorizontalDrag = true
                    return false
                }
            }
        }
        // With the flag set, every event returns false, including the down, so super never sees
        // the gesture here.
        return if (forceIntercept) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * 设置强制拦截自己处理的touch事件
     * @param intercept 是否拦截
     */
    fun setForceInterceptSelfTouchEvent(intercept: Boolean) {
        forceIntercept = intercept
    }

}
