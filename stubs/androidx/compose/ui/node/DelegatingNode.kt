// Stand-in for Compose (androidx.compose.ui.node): a node that hands part of its work to other nodes.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/**
 * `h_2`: DelegatingNode. [o2] is delegate (the node joins this one's delegates, attached while this one is),
 * [p2] undelegate. The stand-in runs no node lifecycle beyond the attached flag, so a delegate only keeps it.
 */
abstract class h_2 : Modifier.Node() {
    private val delegates = ArrayList<e_2>()

    fun <T : e_2> o2(node: T): T {
        delegates.add(node)
        if (n) node.o().n = true
        return node
    }

    fun p2(node: e_2) {
        if (delegates.remove(node)) node.o().n = false
    }
}
