// Stand-in for Compose foundation pager: `c` is the page-count lambda of the pager state's saver (the R8 merged
// lambda, [b] its kind). The saver keeps [currentPage, currentPageOffsetFraction, pageCount]; animation/core/l2_2
// kind 3 restores the state with this lambda over the saved list [a], so the count is its third entry.
package androidx.compose.foundation.pager

class c(@JvmField val a: Any?, @JvmField val b: Int) : () -> Int {
    override fun invoke(): Int = (a as List<*>)[2] as Int
}
