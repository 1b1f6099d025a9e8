// Stand-in for the navigation library's root (graph) node under the name gestures/q2_2 uses.
package tree

/** Stand-in for the navigation library's root (graph) node under the name the code uses: a [GridNode] that holds others. */
interface GridRootNode : GridNode
