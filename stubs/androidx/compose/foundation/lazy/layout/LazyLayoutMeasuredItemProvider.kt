// Stand-in for Compose foundation (androidx.compose.foundation.lazy.layout) under the R8 names the app's
// grid copy (lazy/grid/v_2.java) uses: `r0_2` = LazyLayoutMeasuredItemProvider (a(index, lane, span,
// constraints) getAndMeasure; b(scope, index, constraints) the scope's measure), `p0_2` = LazyLayoutMeasuredItem,
// `o0_2` = LazyLayoutMeasureScope ([o0_2.b] the measure scope it wraps), `u_2` = LazyLayoutItemAnimator.
// Nothing is composed or laid out here.
package androidx.compose.foundation.lazy.layout

/** `p0_2`: an item measured by a lazy layout. */
interface p0_2

/** `o0_2`: the measure scope a lazy layout measures its items in; [b] is the layout's own measure scope. */
class o0_2(@JvmField val b: androidx.compose.ui.layout.p0_2)

/** `u_2`: animates the placement of a lazy layout's items; the stand-in places nothing, so it holds nothing. */
class u_2<T>

/** `r0_2`: measures the item at an index on a lane with a span. */
abstract class r0_2 {
    abstract fun a(index: Int, lane: Int, span: Int, constraints: Long): p0_2

    /** measure(index, constraints): the placeables of the item's content; the stand-in composes none, so none. */
    fun b(scope: o0_2, index: Int, constraints: Long): List<androidx.compose.ui.layout.k1_2> = emptyList()
}
