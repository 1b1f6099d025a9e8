/*
 * Wraps tab content in a FrameLayout that turns a horizontal swipe into a tab change through
 * host-supplied callbacks. It keeps an enclosing ViewPager2 from taking the same gesture. On the
 * down event it asks onChart whether the touch lies on the chart; if so, it leaves the whole
 * gesture alone. Otherwise it disables the parent pager, watches moves until horizontal travel
 * beyond the touch slop outweighs vertical travel, and then claims the stream. On release,
 * onTouchEvent moves one tab left or right if the drag covered a fifth of the width or ended in a
 * fling in the same direction.
 */
package com.landaza.marketdetail.activity.content

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class TopTabSwipeHost
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs, 0) {
        // With the default tabCount of 0, the range check on release rejects every target, so no
        // navigation happens until the host sets these.
        var tabCount = 0
        var currentTab: () -> Int = { 0 }
        var navigateTab: (Int) -> Unit = {}
        var onChart: (Float, Float) -> Boolean = { _, _ -> false }

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

        private var velocityTracker: VelocityTracker? = null
        private var downX = 0f
        private var downY = 0f
        private var dragging = false
        private var swiped = false

        // Set when the gesture starts on the chart; the chart then keeps the touch stream.
        private var ignoreTouch = false

        // Recomputed on each access by walking up the parents to the nearest ViewPager2, and null
        // when none is found.
        private val parentViewPager: ViewPager2?
            get() {
                var parentView = parent as? View
                while (parentView != null && parentView !is ViewPager2) {
                    parentView = parentView.parent as? View
                }
                return parentView as? ViewPager2
            }

        // Overridden to do nothing, so a child's request to block interception is neither stored
        // here nor passed upward, and this view can still claim the swipe.
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            when (ev.actionMasked) {
                // Returning false lets children receive the down as usual, while the state and
                // velocity tracker are reset for the new gesture.
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    dragging = false
                    swiped = false
                    ignoreTouch = onChart(ev.rawX, ev.rawY)
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain().apply { addMovement(ev) }
                    if (!ignoreTouch) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        parentViewPager?.isUserInputEnabled = false
                    }
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(ev)
                    // While ignoring, dragging stays false from the reset on down, so this returns
                    // false. Once dragging, it keeps returning true.
                    if (ignoreTouch || dragging) {
                        dragging
                    } else {
                        val distanceX = ev.x - downX
                        val distanceY = ev.y - downY
                        // With a slop of 24 px, dx -30 and dy 10 starts a drag, but dx 30 and dy
                        // 40 does not.
                        if (abs(distanceX) > touchSlop && abs(distanceX) > abs(distanceY)) {
                            dragging = true
                            parent?.requestDisallowInterceptTouchEvent(true)
                            // Returning true cancels the children's gesture and routes the rest of
                            // the events to onTouchEvent.
                            true
                        } else {
                            false
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!ignoreTouch) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        parentViewPager?.isUserInputEnabled = true
                    }
                    velocityTracker?.recycle()
                    velocityTracker = null
                    false
                }

                else -> {
                    false
                }
            }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            // Touches that began on the chart get plain FrameLayout handling.
            if (ignoreTouch) return super.onTouchEvent(ev)
            velocityTracker?.addMovement(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging) {
                        val distanceX = ev.x - downX
                        val distanceY = ev.y - downY
                        if (abs(distanceX) > touchSlop && abs(distanceX) > abs(distanceY)) {
                            dragging = true
                        }
                    }
                    return true
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (!ignoreTouch) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        parentViewPager?.isUserInputEnabled = true
                    }
                    dragging = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    if (dragging && !swiped) {
                        val distanceX = ev.x - downX
                        // For a view 1000 px wide, the drag must exceed 200 px.
                        val crossedDragThreshold = width > 0 && abs(distanceX) > width / 5f
                        var flungPastThreshold = false
                        velocityTracker?.let { velocity ->
                            velocity.computeCurrentVelocity(1000)
                            val xVelocity = velocity.xVelocity
                            if (abs(xVelocity) > minFlingVelocity &&
                                (xVelocity < 0f) == (distanceX < 0f)
                            ) {
                                flungPastThreshold = true
                            }
                        }
                        if (crossedDragThreshold || flungPastThreshold) {
                            // A leftward drag (negative dx) targets the next tab and a rightward
                            // drag targets the previous one. From tab 0, a rightward drag gives
                            // -1, which is out of range, so nothing happens.
                            val nextTab = if (distanceX < 0f) currentTab() + 1 else currentTab() - 1
                            val validTab = nextTab.takeIf { it in 0 until tabCount } ?: -1
                            if (validTab != -1) {
                                navigateTab(validTab)
                                // Marks this gesture as having navigated, and the flag is cleared
                                // on the next down.
                                swiped = true
                            }
                        }
                    }
                }

                else -> {
                    // This branch also receives ACTION_DOWN when no child consumed it, and
                    // returning true keeps the rest of the gesture coming here.
                    return true
                }
            }
            // After a release, this restores the parent pager and clears the drag state and
            // tracker.
            if (!ignoreTouch) {
                parent?.requestDisallowInterceptTouchEvent(false)
                parentViewPager?.isUserInputEnabled = true
            }
            dragging = false
            velocityTracker?.recycle()
            velocityTracker = null
            return true
        }
    }
