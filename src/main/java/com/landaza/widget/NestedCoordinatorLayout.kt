/*
 * The layout plays both roles: as a nested-scrolling parent it receives its children's calls
 * through the CoordinatorLayout overrides, and as a child it passes them up through childHelper,
 * which keeps the link to the accepting ancestor for each scroll type. onStartNestedScroll has to
 * run first so childHelper has a parent to dispatch to, and onStopNestedScroll releases that link.
 * The consumed arrays handed back to the scrolling child report, in pixels, what the parent and
 * the behaviors took together.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper

/**
 * A CoordinatorLayout that also takes part in its parent's nested scrolling: scrolls from its
 * children go to the parent first (pre-scroll and pre-fling), then to this layout's behaviors, and
 * what is left goes back to the parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Enabled at construction, so scrolls are forwarded without any XML attribute;
     * setNestedScrollingEnabled(false) makes each dispatch return false and do nothing.
     */
    private val childHelper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * The helper walks up the ancestors to the first one that accepts, and it tracks touch and
     * non-touch (fling-driven) scrolls separately by type.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    /**
     * With this form the parent adds what it took into consumed, which onNestedScroll then reads
     * back.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int, consumed: IntArray,
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Both results are computed before ||, so the parent is always asked, even when a behavior
        // accepts; that call binds the parent for the later dispatches, and answering true for
        // either side keeps this layout receiving the scroll so it can pass it up.
        val own = super.onStartNestedScroll(child, target, axes, type)
        val parent = startNestedScroll(axes, type)
        return own || parent
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Worked case: dy 30, the parent takes 10, the behaviors take 15 of the remaining 20;
        // consumed[1] becomes 25 and the child scrolls the last 5.
        val parentConsumed = IntArray(2)
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)
        val ownConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], ownConsumed, type)
        consumed[0] = parentConsumed[0] + ownConsumed[0]
        consumed[1] = parentConsumed[1] + ownConsumed[1]
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray,
    ) {
        val ownConsumed = IntArray(2)
        // Here the behaviors go first, the reverse of the pre-scroll order; e.g. dyUnconsumed 20
        // with 8 taken by the behaviors reaches the parent as dyConsumed plus 8 and 12 unconsumed.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, ownConsumed)
        val parentConsumed = IntArray(2)
        dispatchNestedScroll(
            dxConsumed + ownConsumed[0], dyConsumed + ownConsumed[1],
            dxUnconsumed - ownConsumed[0], dyUnconsumed - ownConsumed[1], null, type, parentConsumed,
        )
        // += and not = because the caller may already hold totals in consumed that must be kept.
        consumed[0] += ownConsumed[0] + parentConsumed[0]
        consumed[1] += ownConsumed[1] + parentConsumed[1]
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // The behaviors stop first and then the parent link for this type is released, mirroring
        // the start.
        stopNestedScroll(type)
    }

    /**
     * Parent first: when it takes the pre-fling, || skips the behaviors, so only one side flings.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY)

    /**
     * Behaviors first here; the parent hears of the fling only when they decline it.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        super.onNestedFling(target, velocityX, velocityY, consumed) || dispatchNestedFling(velocityX, velocityY, consumed)
}
