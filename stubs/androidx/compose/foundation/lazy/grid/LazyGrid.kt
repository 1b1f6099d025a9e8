// Stand-in for Compose foundation lazy grids: the grid's scroll state (first visible item and its
// offset); scroll calls move it at once.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableStateOf(firstVisibleItemIndex)
    private val offset = mutableStateOf(firstVisibleItemScrollOffset)

    val firstVisibleItemIndex: Int get() = index.value
    val firstVisibleItemScrollOffset: Int get() = offset.value
    val isScrollInProgress: Boolean get() = false

    /** `j`: the remeasurement the grid's RemeasurementModifier (r0_2) is handed; the stand-in measures nothing. */
    @JvmField var j: androidx.compose.ui.layout.n1_2? = null

    /** `e`: the layout of the last pass (the empty one until a pass runs); `c`: the approach pass's layout once a
     * lookahead pass ([b]) has run. */
    @JvmField val e = mutableStateOf(c0_2.Empty)
    @JvmField var c: c0_2? = null
    @JvmField var b = false
    /** `g`: scroll taken from a drag and not yet applied (px). */
    @JvmField var g = 0f
    /** `i`: whether lines ahead of the scroll are prefetched, `a` that bookkeeping, `p` the scope that asks for a line. */
    @JvmField val i = true
    @JvmField val a = a_2()
    /** scheduleLinePrefetch: the stand-in lays nothing out, so no line has items to ask for. */
    @JvmField val p: q0_2 = object : q0_2 {
        override fun a(lineIndex: Int): List<y0_2.b_2> = emptyList()
    }
    /** `r`: written to have the items' placement read again. */
    @JvmField val r = mutableStateOf(Unit)
    /** `d`: the scroll position; its `e` holds the range of items near the first visible one (o0_2 kind 1 keys the
     * items of that range). */
    @JvmField val d = LazyGridScrollPosition(firstVisibleItemIndex)
    /** `m`: the animator of the items' placement (LazyLayoutItemAnimator); nothing is placed here. */
    @JvmField val m = androidx.compose.foundation.lazy.layout.u_2<d0_2>()

    /** Java: `layoutInfo`. */
    fun i(): z_2 = e.value

    /** applyMeasureResult: once a lookahead pass ran, a result of the approach pass goes to [c]; any other is the layout. */
    fun f(result: c0_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (!isLookingAhead && b) {
            c = result
            return
        }
        if (isLookingAhead) b = true
        e.value = result
    }

    /** The decompiled code's names: g() firstVisibleItemIndex, h() firstVisibleItemScrollOffset, d() canScrollForward
     * (as the last pass told), b() canScrollBackward. */
    fun g(): Int = firstVisibleItemIndex
    fun h(): Int = firstVisibleItemScrollOffset
    fun d(): Boolean = e.value.canScrollForward
    fun b(): Boolean = index.value != 0 || offset.value != 0

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.value = index
        offset.value = scrollOffset
        d.update(index)
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** Moves the offset within the first visible item; returns the delta consumed. */
    override suspend fun scrollBy(delta: Float): Float {
        val target = (offset.value + delta.toInt()).coerceAtLeast(0)
        val consumed = target - offset.value
        offset.value = target
        return consumed.toFloat()
    }

    companion object {
        /** `w`: the Saver of a grid state, its first visible item and offset (rememberSaveable here saves nothing, see n0.c). */
        @JvmField
        val w: com.google.firebase.crashlytics.internal.common.s0_2<Any?, Any?, Any?> =
            com.google.firebase.crashlytics.internal.common.s0_2(
                { _: Any?, state: LazyGridState -> listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) },
                { saved: List<Int> -> LazyGridState(saved[0], saved[1]) },
            )
    }
}

/** LazyGridScrollPosition: [e] the nearest range, a window of [WINDOW] items around the first visible one, widened by
 * [EXTRA] on both sides, moved when the first visible item leaves its window. */
class LazyGridScrollPosition(firstVisibleItemIndex: Int) {
    @JvmField val e = mutableStateOf(range(firstVisibleItemIndex))

    fun update(firstVisibleItemIndex: Int) {
        val next = range(firstVisibleItemIndex)
        if (next != e.value) e.value = next
    }

    private companion object {
        const val WINDOW = 90
        const val EXTRA = 200

        fun range(firstVisibleItemIndex: Int): IntRange {
            val windowStart = WINDOW * (firstVisibleItemIndex / WINDOW)
            return maxOf(windowStart - EXTRA, 0) until windowStart + WINDOW + EXTRA
        }
    }
}

/** `c`: GridItemSpan, how many cells of its line an item takes; [a] is its packed value (the span). */
class c(@JvmField val a: Long)

/** `l_2`: the R8 name of LazyGridItemInfo, one laid-out cell: its [offset] (packed, x high, y low) and a() its size
 * (packed, width high, height low). */
interface l_2 {
    val index: Int
    val row: Int
    val column: Int
    val offset: Long
    fun a(): Long
}

/** `z_2`: the R8 name of LazyGridLayoutInfo. The decompiled code reads g() (visible cells), d() (total count),
 * j()/h() (viewport start/end), a() (direction) and f() (spacing between lines). */
interface z_2 {
    val visibleItemsInfo: List<l_2>
    val totalItemsCount: Int
    val viewportStartOffset: Int
    val viewportEndOffset: Int
    val orientation: Orientation
    val mainAxisItemSpacing: Int

    fun g(): List<l_2> = visibleItemsInfo
    fun d(): Int = totalItemsCount
    fun j(): Int = viewportStartOffset
    fun h(): Int = viewportEndOffset
    fun a(): Orientation = orientation
    fun f(): Int = mainAxisItemSpacing
}

/** `c0_2`: the R8 name of LazyGridMeasureResult, a grid's layout after a pass, with the values the decompiled
 * code's empty result (s0_2.a) passes; types the stand-in does not hold are kept as given. */
class c0_2(
    @JvmField val firstVisibleLine: Any?,
    @JvmField var firstVisibleLineScrollOffset: Int,
    @JvmField val canScrollForward: Boolean,
    @JvmField var consumedScroll: Float,
    @JvmField val measureResult: androidx.compose.ui.layout.o0_2?,
    @JvmField val scrollBackAmount: Float,
    @JvmField val remeasureNeeded: Boolean,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val density: Any?,
    @JvmField val slotsPerLine: Int,
    @JvmField val spanLayoutProvider: Any?,
    @JvmField val prefetchInfoRetriever: Any?,
    override val visibleItemsInfo: List<l_2>,
    override val viewportStartOffset: Int,
    override val viewportEndOffset: Int,
    override val totalItemsCount: Int,
    override val orientation: Orientation,
    @JvmField val afterContentPadding: Int,
    override val mainAxisItemSpacing: Int
) : z_2 {
    /** copyWithScrollDeltaWithoutRemeasure: with no visible cell nothing can be shifted without measuring, so null. */
    fun m(delta: Int, updateAnimations: Boolean): c0_2? = null

    companion object {
        /** The empty result a grid state holds before its first pass (s0_2.a's values). */
        @JvmField
        val Empty = c0_2(null, 0, false, 0f, null, 0f, false, CoroutineScope(EmptyCoroutineContext), null, 0,
            null, null, emptyList(), 0, 0, 0, Orientation.Vertical, 0, 0)
    }
}

/** `q0_2`: the R8 name of LazyGridPrefetchScope; a(line) is scheduleLinePrefetch, the requests made for that line. */
interface q0_2 {
    fun a(lineIndex: Int): List<y0_2.b_2>
}

/**
 * `a_2`: a grid's prefetch bookkeeping as LazyGridState's scroll step keeps it: [a] the line last asked for
 * (-1: none), [b] that line's requests, [c] whether it was asked scrolling forward, [e] the scroll consumed in the
 * last pass.
 */
class a_2 {
    @JvmField var a: Int = -1
    @JvmField val b = androidx.compose.runtime.collection.c<y0_2.b_2>()
    @JvmField var c: Boolean = false
    @JvmField var e: Float = 0f

    companion object {
        /** The item to prefetch next: the one after the last visible cell scrolling forward, else the one before the first. */
        @JvmStatic
        fun a(layoutInfo: z_2, scrollingForward: Boolean): Int =
            if (scrollingForward) layoutInfo.g().last().index + 1 else layoutInfo.g().first().index - 1

        /** The line to prefetch: the row (vertical grid) or column after the last visible cell, else the one before
         * the first. */
        @JvmStatic
        fun b(layoutInfo: z_2, scrollingForward: Boolean): Int {
            val item = if (scrollingForward) layoutInfo.g().last() else layoutInfo.g().first()
            val line = if (layoutInfo.a() == Orientation.Vertical) item.row else item.column
            return if (scrollingForward) line + 1 else line - 1
        }
    }
}
