package app.pager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import tablistener.TabPageCallback
import kotlin.math.floor

/**
 * Moves an XTabLayout that has no pager attached from tab to tab when a tab is clicked: it gives
 * the listeners the callbacks a pager would (scroll state, the selected page, then the scroll
 * progress as position and offset). The layout runs [animator] itself with [updateListener],
 * [animatorListener], [interpolator] and [duration].
 */
class TabSelectionAnimator(listener: TabPageCallback) {
    val listeners = mutableListOf(listener)
    var position = 0
    var animator: ValueAnimator? = null
    var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var duration = 250L
    private var scrollState = 0

    /** Turns each animated position into its whole tab and the offset towards the next one. */
    val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val value = animation.animatedValue as Float
        val whole = floor(value)
        dispatchScrolled(whole.toInt(), value - whole)
    }

    /** When the animation stops, the scroll is idle again. */
    val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (animator === animation) animator = null
            setScrollState(0)
        }
    }

    /** The scroll state as a pager gives it (0 idle, 1 dragging, 2 settling); repeats are dropped. */
    fun setScrollState(state: Int) {
        if (scrollState == state) return
        scrollState = state
        for (l in listeners) l.onPageScrollStateChanged(state)
    }

    /** Jumps to [position] plus [offset] without animating. */
    fun animateTo(offset: Float, position: Int) {
        val value = position + offset
        val whole = floor(value)
        dispatchScrolled(whole.toInt(), value - whole)
    }

    private fun dispatchScrolled(position: Int, offset: Float) {
        for (l in listeners) l.onPageScrolled(position, offset, 0)
    }
}
