package app.tabs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.landaza.util.ext.AnimatorUpdateDispatcher
import kotlin.math.floor

/**
 * Moves a tab layout that has no pager attached from tab to tab when a tab is clicked: it hands
 * the listeners the same callbacks a pager would (scroll state, then scroll progress as position
 * and offset). The layout runs [animator] itself with [updateListener], [animatorListener],
 * [interpolator] and [duration].
 */
class ProgressConsumer(listener: TabSelectionListener) {
    val listeners = mutableListOf(listener)
    var currentPosition = 0
    var animator: ValueAnimator? = null
    var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    var duration = 250L
    private var state = 0

    /** Turns each animated position into its whole tab and the offset towards the next one. */
    val updateListener = AnimatorUpdateDispatcher(this, 1)

    /** When the animation stops, the scroll is idle again. */
    val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (animator === animation) animator = null
            setState(0)
        }
    }

    /** The scroll state as a pager gives it (0 idle, 1 dragging, 2 settling); repeats are dropped. */
    fun setState(state: Int) {
        if (this.state == state) return
        this.state = state
        for (l in listeners) l.onPageScrollStateChanged(state)
    }

    fun onProgress(positionOffset: Float, position: Int) {
        for (l in listeners) l.onPageScrolled(positionOffset, position, 0)
    }

    /** Jumps to [position] plus [offset] without animating. */
    fun animateTo(offset: Float, position: Float) {
        val value = position + offset
        val whole = floor(value)
        onProgress(value - whole, whole.toInt())
    }
}
