/*
 * Holds two floats and writes them into an f3_2 node as o and p, once when the node is created and
 * again whenever an existing node is updated.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.j_2
import androidx.compose.ui.node.k0_2

internal class d3_2(
    @JvmField val a: Float,
    @JvmField val b: Float
) : k0_2<j_2.c>() {
    override fun create(): j_2.c {
        val node = f3_2()
        node.o = a
        node.p = b
        return node
    }

    override fun update(node: j_2.c) {
        // The cast fails unless the node came from create.
        val sizeNode = node as f3_2
        sizeNode.o = a
        sizeNode.p = b
    }

    override fun equals(other: Any?): Boolean {
        if (other !is d3_2) return false
        return j1.g_2.e(a, other.a) && j1.g_2.e(b, other.b)
    }

    override fun hashCode(): Int = 31 * a.hashCode() + b.hashCode()
}
