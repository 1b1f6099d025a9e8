// Stand-in for Compose foundation's LazyLayoutPrefetchState under its R8 name (`y0_2`), with its PrefetchHandle
// (`y0_2.b_2`), as the app's copies of the lazy lists' scroll steps call them. No item is composed ahead here.
package androidx.compose.foundation.lazy.layout

class y0_2 {
    /** PrefetchHandle: cancel drops the request, b marks it urgent. */
    interface b_2 {
        fun cancel()
        fun b()
    }

    /** schedulePrefetch(index): nothing is composed ahead of time, so the request has nothing to drop or hurry. */
    fun a(index: Int): b_2 = NoRequest

    private object NoRequest : b_2 {
        override fun cancel() {}
        override fun b() {}
    }
}
