package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

open class FirstNestedScrollView : NestedScrollView {
    // defStyleAttr is ignored; the view is always created with 0.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Lets this view pass its own scrolls on as a nested scrolling child.
        isNestedScrollingEnabled = true
    }

    /**
     * Final, so subclasses cannot drop the call to stopNestedScroll after super.onStopNestedScroll.
     */
    final override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // When scrolling down, dispatchNestedPreScroll goes first. If it records no vertical consumption and this view
        // can still scroll down, the view scrolls by the whole dy and reports it consumed.
        if (dy > 0) {
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
            if (consumed[1] == 0 && canScrollVertically(1)) {
                scrollBy(0, dy)
                consumed[1] = dy
            }
        } else {
            val parentUnConsumed = IntArray(2)
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
            // Only what the first call left unconsumed goes to the second. Its result is added, so
            // consumed holds the sum of both.
            val remainingDy = dy - consumed[1]
            val remainingDx = dx - consumed[0]
            dispatchNestedPreScroll(remainingDx, remainingDy, parentUnConsumed, null, type)
            consumed[0] += parentUnConsumed[0]
            consumed[1] += parentUnConsumed[1]
        }
    }

    final override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Super always runs first. True if either call reports the fling consumed.
        val flingConsumed = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed) || flingConsumed
    }

    final override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val preFlingConsumed = dispatchNestedPreFling(velocityX, velocityY)
        return preFlingConsumed
    }

    final override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Super is always evaluated, even when startNestedScroll returns true.
        val started = super.onStartNestedScroll(child, target, axes, type)
        return startNestedScroll(axes, type) || started
    }

}
