// Stand-in for the navigation library's holder of the node store under the name gestures/q2_2 uses.
package tree

import treedata.GridRepository

/** Stand-in for the navigation library's slot that holds the tree's repository (gestures/q2_2 kind 23). */
interface ContentSlot {
    val repository: GridRepository
}
