/*
 * Lets a nested scroll view hand horizontal drags, multi-finger gestures and long presses to its
 * children instead of claiming them. ACTION_DOWN resets the per-gesture totals and records the
 * start point and time. Each ACTION_MOVE adds the absolute step to those totals, then either
 * declines interception or defers to the FirstNestedScrollView rule.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.landaza.widget.FirstNestedScrollView
import kotlin.math.abs

class KlineDealNestedScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : FirstNestedScrollView(context, attrs, 0) {
    private var lastTouchX = 0f

    private var lastTouchY = 0f

    private var touchDownTime: Long = -1

    private var totalDeltaX = 0f

    private var totalDeltaY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastTouchX = ev.x
                lastTouchY = ev.y
                touchDownTime = System.currentTimeMillis()
                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x
                val currentY = ev.y
                val deltaX = currentX - lastTouchX
                val deltaY = currentY - lastTouchY
                totalDeltaX += abs(deltaX)
                totalDeltaY += abs(deltaY)
                lastTouchX = currentX
                lastTouchY = currentY

                if (ev.pointerCount > 1) {
                    //多手指操作时，不拦截
                    return false
                }
                val currentTime = System.currentTimeMillis()
                // && binds before ||, so this reads as (small step and held 500 ms or more) or
                // mostly horizontal. Steps of (8,3) then (6,4) give totals of 14 against 7, so the
                // drag is not intercepted.
                if (abs(deltaX) <= 10 && abs(
                                deltaY
                        ) <= 10 && currentTime - touchDownTime >= 500 || totalDeltaX > totalDeltaY
                ) { //移动很小且按住较久（可能是长按），或横向移动多于纵向时，不拦截
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
