// Stand-in for the navigation library's tree entry under the name gestures/q2_2 uses.
package tree

import treedata.GridSortOrder

/** Stand-in for the navigation library's tree entry under the name the code uses: its node and sort order. */
interface ComposableEntry {
    val node: GridNode?
    val sortOrder: GridSortOrder
}
