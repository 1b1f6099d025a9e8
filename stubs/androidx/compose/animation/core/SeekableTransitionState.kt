// Stand-in for Compose animation-core's SeekableTransitionState under the R8 member names the app's frame
// callbacks read (b1_2 kind 0, a1_2 kind 0). As everywhere in the stand-in, a seeking animation lands on
// its end at once (progress 1) and the transition it drives is always settled.
package androidx.compose.animation.core

import androidx.collection.f0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SeekableTransitionState<S>(initialState: S) {
    /** The current state. */
    @JvmField val c_3: MutableState<S> = mutableStateOf(initialState)

    /** The transition this state drives, once one is made from it. */
    @JvmField var e: Transition<S>? = null

    /** The transition's total duration in nanoseconds. */
    @JvmField var f: Long = 0L

    /** The time of the last frame in nanoseconds. */
    @JvmField var l: Long = 0L

    /** The animation duration scale that frame times are divided by. */
    @JvmField var p: Float = 1f

    /** The seeking animations under way. */
    @JvmField val m: f0_2<a_2> = f0_2()

    /** The animation of the current seek, or null. */
    @JvmField var n: a_2? = null

    private var fraction = 0f

    /** Sets the fraction of the way from the current state to the target. */
    fun p(fraction: Float) {
        this.fraction = fraction
    }

    /** Seeks the transition to the fraction; the stand-in's transition is always settled, so nothing moves. */
    fun o() {
    }

    /** A seeking animation: [c] marks it done, [d] is its progress (0 to 1), [g] its duration in nanoseconds. */
    class a_2 {
        @JvmField var c: Boolean = false
        @JvmField var d: Float = 0f
        @JvmField var g: Long = 0L
    }

    companion object {
        /** Advances [animation] by a play time; in the stand-in it lands on its end at once. */
        @JvmStatic
        fun m(animation: a_2, playTimeNanos: Long) {
            animation.d = 1f
        }
    }
}
