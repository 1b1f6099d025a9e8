// Stand-in for Compose foundation (androidx.compose.foundation.lazy.layout) under the R8 names the app's
// copies use: `d0_2` = LazyLayoutItemProvider (a() itemCount, c(key) getIndex, e(index) getContentType,
// g(index, key, composer, changed) Item, getKey(index)), `g0_2` = LazyLayoutKeyIndexMap (a(index) key,
// c(key) index), `v1_2` = NearestRangeKeyIndexMap(range, intervalContent). Nothing is laid out.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.k_2

interface d0_2 {
    fun a(): Int
    fun c(key: Any): Int
    fun e(index: Int): Any?
    fun g(index: Int, key: Any, composer: k_2, changed: Int)
    fun getKey(index: Int): Any
}

interface g0_2 {
    fun a(index: Int): Any?
    fun c(key: Any): Int
}

/**
 * Holds the nearest range and the interval content it was built from; the stand-in indexes no keys,
 * so a(index) gives null (callers fall back to the content's own key) and c(key) gives -1 (not found).
 */
class v1_2(@JvmField val a: IntRange, @JvmField val b: Any) : g0_2 {
    override fun a(index: Int): Any? = null
    override fun c(key: Any): Int = -1
}
