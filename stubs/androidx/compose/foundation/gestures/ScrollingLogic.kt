// Stand-in for Compose foundation (androidx.compose.foundation.gestures): ScrollingLogic, the part of a
// scrollable that turns a packed scroll offset into a scroll of its state along its own axis (used by the
// tree's d2, the NestedScrollScope over it, and m1_2 kind 1, its performScrollForOverscroll), and
// MouseWheelScrollingLogic, which scrolls a wheel delta through it. The stand-in dispatches no nested
// scroll: what the scope does not consume is left over.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

/**
 * [a] the scrollable state (d2 asks its d()/b(), canScrollForward/Backward), [b] the overscroll effect,
 * [j] the latest scroll source, [k] the scope of the running scroll, [m] the scroll overscroll hands the
 * delta back to (m1_2 kind 1).
 */
class ScrollingLogic(
    @JvmField var a: b2_2,
    @JvmField var b: androidx.compose.foundation.s1_2?,
    @JvmField var orientation: Orientation,
    @JvmField var reverseDirection: Boolean,
) {
    /** The latest NestedScrollSource; 1 (UserInput) until a scroll sets another. */
    @JvmField var j: Int = 1

    /** The scope of the scroll in progress; until one runs, a scope that consumes the whole delta. */
    @JvmField var k: r1_2 = object : r1_2 {
        override fun scrollBy(pixels: Float): Float = pixels
    }

    @JvmField val m: Function1<Any?, Any?> = androidx.compose.animation.core.m1_2(this, 1)

    /** The axis part of this logic's orientation, reversed if [reverseDirection]. */
    fun toFloat(offset: Long): Float {
        val o = Offset(offset)
        val value = if (orientation == Orientation.Horizontal) o.x else o.y
        return if (reverseDirection) -value else value
    }

    /** [value] as an offset along this logic's axis, reversed if [reverseDirection]. */
    fun toOffset(value: Float): Long {
        val v = if (reverseDirection) -value else value
        return if (orientation == Orientation.Horizontal) Offset(v, 0f).packedValue else Offset(0f, v).packedValue
    }

    /** performScroll: scrolls [scope] by the axis part of [delta] from [source]; returns the packed offset consumed. */
    fun c(scope: r1_2, delta: Long, source: Int): Long = toOffset(scope.scrollBy(toFloat(delta)))
}

/** Scrolls a mouse wheel's deltas through [a]. */
class MouseWheelScrollingLogic(@JvmField val a: ScrollingLogic) {
    /** Scrolls [scope] by [delta] px along the axis (as user input); returns the px consumed. */
    fun c(scope: i1_2, delta: Float): Float = a.toFloat(scope.a(a.toOffset(delta)))
}
