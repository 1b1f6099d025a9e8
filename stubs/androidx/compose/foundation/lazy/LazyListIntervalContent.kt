// Stand-in for Compose foundation (androidx.compose.foundation.lazy) under the R8 name the app's copy of
// LazyListItemProviderImpl (`r_2`) uses: `n_2` = LazyListIntervalContent (g() the intervals, b the header
// indexes, h(index) getKey), with its interval value `LazyListInterval` (key, type, item).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.t1_2

class LazyListInterval(
    @JvmField val key: ((index: Int) -> Any)?,
    @JvmField val type: (index: Int) -> Any?,
    @JvmField val item: Any
)

class n_2(
    private val intervals: t1_2<LazyListInterval> = t1_2(),
    /** The indexes of sticky headers, null when there are none. */
    @JvmField val b: androidx.collection.w_2? = null
) {
    fun g(): t1_2<LazyListInterval> = intervals

    /** The interval's key for index, else a default key of the index. */
    fun h(index: Int): Any {
        val interval = intervals.b(index)
        return interval.c.key?.invoke(index - interval.a) ?: DefaultLazyKey(index)
    }
}

/** The key of an item whose interval gives none. */
data class DefaultLazyKey(val index: Int)
