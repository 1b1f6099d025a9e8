// Stand-in for Compose (androidx.compose.ui.node): a modifier element that creates and updates a node; the
// stand-in keeps the element in the modifier chain and creates its node only when asked.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N
    abstract fun update(node: N)
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}

/** `k0_2`: the R8 name of ModifierNodeElement that the decompiled elements extend. */
abstract class k0_2<N : Modifier.Node> : ModifierNodeElement<N>()
