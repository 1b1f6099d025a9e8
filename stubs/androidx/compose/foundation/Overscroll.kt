// Stand-in for Compose (androidx.compose.foundation): an overscroll effect; Java names it `s1_2`. The
// stand-in draws no overscroll, so an effect only hands each scroll on.
package androidx.compose.foundation

/** `s1_2`: OverscrollEffect. */
interface s1_2 {
    /**
     * applyToScroll: lets the effect take part of the packed scroll [delta] from [source] before and
     * after [performScroll] scrolls the rest; returns what was consumed.
     */
    fun r(delta: Long, source: Int, performScroll: Function1<*, *>?): Long

    /** The node that draws the effect. */
    fun o(): androidx.compose.ui.node.e_2
}
