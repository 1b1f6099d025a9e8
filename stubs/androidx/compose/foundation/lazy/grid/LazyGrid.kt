// Stand-in for Compose foundation lazy grids: the grid's scroll state (first visible item and its
// offset); scroll calls move it at once.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableStateOf(firstVisibleItemIndex)
    private val offset = mutableStateOf(firstVisibleItemScrollOffset)

    val firstVisibleItemIndex: Int get() = index.value
    val firstVisibleItemScrollOffset: Int get() = offset.value
    val isScrollInProgress: Boolean get() = false

    /** `j`: the remeasurement the grid's RemeasurementModifier (r0_2) is handed; the stand-in measures nothing. */
    @JvmField var j: androidx.compose.ui.layout.n1_2? = null

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.value = index
        offset.value = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** Moves the offset within the first visible item; returns the delta consumed. */
    override suspend fun scrollBy(delta: Float): Float {
        val target = (offset.value + delta.toInt()).coerceAtLeast(0)
        val consumed = target - offset.value
        offset.value = target
        return consumed.toFloat()
    }
}

/** `c`: GridItemSpan, how many cells of its line an item takes; [a] is its packed value (the span). */
class c(@JvmField val a: Long)
