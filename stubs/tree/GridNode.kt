// Stand-in for the navigation library's destination node under the name gestures/q2_2 uses.
package tree

/**
 * Stand-in for the navigation library's destination node under the name the code uses (gestures/q2_2
 * kinds 23, 24): its position info, its parent, and its path under a sort order.
 */
interface GridNode {
    val info: Info
    val parent: GridNode?

    fun pathFor(order: Int): Any?

    /** The node's position: [index] is what a tree result selects. */
    class Info(@JvmField val index: Int)

    companion object {
        /** The node and the nodes above it, nearest first. */
        @JvmStatic
        fun allNodes(node: GridNode): Sequence<GridNode> = generateSequence(node) { it.parent }
    }
}
