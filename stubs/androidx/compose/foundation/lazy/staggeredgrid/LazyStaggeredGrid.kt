// Stand-in for Compose foundation lazy staggered grids: the grid's scroll state as the app's copy of its scroll step
// (androidx.compose.animation.core.b1_2) and its saver (androidx.compose.foundation.z1_2) read it. Nothing is laid out.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LazyStaggeredGridState(initialFirstVisibleItems: IntArray, initialFirstVisibleOffsets: IntArray) {
    /** `c`: where the grid is scrolled, per lane. */
    @JvmField val c = LazyStaggeredGridScrollPosition(initialFirstVisibleItems, initialFirstVisibleOffsets)
    /** `d`: the layout of the last pass (the empty one until a pass runs); `b`: the approach pass's layout once a
     * lookahead pass ([a]) has run. */
    @JvmField val d = mutableStateOf(e_2.Empty)
    @JvmField var b: e_2? = null
    @JvmField var a = false
    /** `k`: scroll taken from a drag and not yet applied (px). */
    @JvmField var k = 0f
    /** `f`: canScrollForward, `g`: canScrollBackward, as the last pass told. */
    @JvmField val f = mutableStateOf(false)
    @JvmField val g = mutableStateOf(false)
    /** `q`: the scroll between the lookahead and approach passes. */
    @JvmField val q = androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses()
    /** `o`: written to have the items' placement read again. */
    @JvmField val o = mutableStateOf(Unit)

    val firstVisibleItemIndex: Int get() = h_2.a(c.b)
    val firstVisibleItemScrollOffset: Int get() = c.e.intValue

    /** The decompiled code's names: d() canScrollForward, b() canScrollBackward. */
    fun d(): Boolean = f.value
    fun b(): Boolean = g.value

    /** notifyPrefetch: the stand-in composes no item ahead of time, so a scroll asks for none. */
    fun f(delta: Float, layoutInfo: e_2) {}
}

/** LazyStaggeredGridScrollPosition: [b] the first visible item of each lane, [d] its offset, [e] the grid's
 * first visible scroll offset (the smallest offset among the lanes showing the first visible item). */
class LazyStaggeredGridScrollPosition(@JvmField var b: IntArray, @JvmField var d: IntArray) {
    @JvmField val e: MutableIntState = mutableIntStateOf(h_2.b(b, d))
}

/** `h_2`: the scroll position's helpers: a() calculateFirstVisibleIndex, b() calculateFirstVisibleScrollOffset. */
object h_2 {
    /** The smallest first index among the lanes; a lane at 0 or empty (-1) makes it 0. */
    @JvmStatic
    fun a(indices: IntArray): Int {
        var min = Int.MAX_VALUE
        for (index in indices) {
            if (index <= 0) return 0
            if (min > index) min = index
        }
        return if (min == Int.MAX_VALUE) 0 else min
    }

    @JvmStatic
    fun b(indices: IntArray, offsets: IntArray): Int {
        val first = a(indices)
        var min = Int.MAX_VALUE
        for (lane in offsets.indices) {
            if (indices[lane] == first) min = minOf(min, offsets[lane])
        }
        return if (min == Int.MAX_VALUE) 0 else min
    }
}

/** `e_2`: the R8 name of LazyStaggeredGridMeasureResult, a grid's layout after a pass: [a] the first visible item
 * per lane, [b] their offsets, [c] the scroll the pass consumed, [e] canScrollForward, [h] the density and [j] the
 * scope of the pass. */
class e_2(
    @JvmField val a: IntArray,
    @JvmField val b: IntArray,
    @JvmField val c: Float,
    @JvmField val e: Boolean,
    @JvmField val h: Any?,
    @JvmField val j: CoroutineScope
) {
    /** copyWithScrollDeltaWithoutRemeasure: with nothing laid out nothing can be shifted without measuring, so null. */
    fun b(delta: Int, updateAnimations: Boolean): e_2? = null

    companion object {
        /** The empty result a grid state holds before its first pass. */
        @JvmField
        val Empty = e_2(IntArray(0), IntArray(0), 0f, false, null, CoroutineScope(EmptyCoroutineContext))
    }
}
