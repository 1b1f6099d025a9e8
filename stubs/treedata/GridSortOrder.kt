// Stand-in for the navigation library's sort order under the name gestures/q2_2 uses.
package treedata

/** Stand-in for the navigation library's sort order under the name the code uses: its value. */
interface GridSortOrder {
    fun value(): Int
}
