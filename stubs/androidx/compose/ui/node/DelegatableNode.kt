// Stand-in for Compose (androidx.compose.ui.node): the node traits the decompiled Java names by their R8
// names. The stand-in lays out nothing, so a node only keeps what its element sets on it.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** `e_2`: DelegatableNode; [o] is the Modifier.Node it stands for. */
interface e_2 {
    fun o(): Modifier.Node
}

/** `x0_2`: ParentDataModifierNode; [i] turns the parent data the layout passes in into this node's. */
interface x0_2 : e_2 {
    fun i(density: j1.d_2, parentData: Any?): Any?
}
