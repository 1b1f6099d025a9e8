// Stand-in for Compose foundation (androidx.compose.foundation.lazy) under the R8 names the app's copy of
// LazyListItemProviderImpl (`r_2`) uses: `p_2` = LazyListItemProvider (b() keyIndexMap, d() headerIndexes,
// f() itemScope, on top of the LazyLayoutItemProvider `d0_2`), `h_2` = LazyItemScopeImpl.
package androidx.compose.foundation.lazy

interface p_2 : androidx.compose.foundation.lazy.layout.d0_2 {
    fun b(): androidx.compose.foundation.lazy.layout.g0_2
    fun d(): androidx.collection.w_2
    fun f(): h_2
}

/** LazyItemScope's implementation; it holds nothing the code reads. */
class h_2 : LazyItemScope
