// Stand-in for the navigation library's node store under the name gestures/q2_2 uses.
package treedata

import tree.GridNode

/** Stand-in for the navigation library's node store under the name the code uses (gestures/q2_2 kind 23): its nodes and the selected one. */
interface GridRepository {
    fun nodes(): Sequence<GridNode>

    fun selectedNode(): GridNode?
}
