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

/** `c`: CompositionLocalConsumerModifierNode, a node that reads composition locals through [d_2.a]. */
interface c : e_2

/**
 * `d_2`: [a] is currentValueOf, a composition local's value where the node is attached. The stand-in attaches
 * no node to a layout and provides nothing to it, so the node reads the local's default.
 */
object d_2 {
    @JvmStatic
    fun <T> a(node: c, local: androidx.compose.runtime.CompositionLocal<T>): T = local.defaultValue()
}

/** `q0_2`: ObserverModifierNode; [A0] is called when a value it read inside [r0_2.a] changes. */
interface q0_2 : e_2 {
    fun A0()
}

/** `r0_2`: [a] is observeReads: the block runs at once; the stand-in follows no reads, so A0 is never called. */
object r0_2 {
    @JvmStatic
    fun a(node: q0_2, block: () -> Any?) {
        block()
    }
}

/** `m_2`: DrawModifierNode; [l] draws the node into the content draw scope. */
interface m_2 : e_2 {
    fun l(scope: LayoutNodeDrawScope)
}

/** `n_2`: [a] is invalidateDraw; the stand-in draws nothing, so there is nothing to draw again. */
object n_2 {
    @JvmStatic
    fun a(node: m_2) {
    }
}

/** `e1_2`: SemanticsModifierNode; [E] (applySemantics) sets the node's semantics properties on the receiver. */
interface e1_2 : e_2 {
    fun E(semantics: androidx.compose.ui.semantics.a0_2)
    /** One of SemanticsModifierNode's descendant-semantics flags, false unless a node says otherwise (D8 copies the default into the node). */
    fun I(): Boolean = false
}

/** TraversableNode: a node that the traversals over nodes of its kind visit; the stand-in builds no node tree to traverse. */
interface TraversableNode
