// Stand-in for Compose foundation (androidx.compose.foundation.lazy.grid) under the R8 names the app's grid
// copies use: `t_2` = LazyGridItemSpanScope, `i_2` = LazyGridInterval (a key, b span, c type, d item),
// `k_2` = LazyGridIntervalContent (b: its intervals), `p_2` = LazyGridItemProviderImpl (a state,
// b interval content, c key-index map). The stand-in has no grid scope to run k_2's content in, so it
// holds the content and no intervals.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.t1_2
import androidx.compose.foundation.lazy.layout.v1_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

interface t_2

class i_2(
    @JvmField val a: Function1<Int, Any>?,
    @JvmField val b: Function2<t_2, Int, c>,
    @JvmField val c: Function1<Int, Any?>,
    @JvmField val d: ComposableLambdaImpl
)

class k_2(@JvmField val a: Function1<*, *>) {
    @JvmField val b: t1_2<i_2> = t1_2()
}

class p_2(@JvmField val a: LazyGridState, @JvmField val b: k_2, @JvmField val c: v1_2) {
    /** LazyLayoutItemProvider.Item(index, key): composes the item at index; the stand-in holds no intervals, so none. */
    fun g(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
