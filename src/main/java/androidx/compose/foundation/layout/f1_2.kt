/*
 * Equality and hash depend on a alone, so two elements with the same a and different b callbacks
 * compare equal.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.node.k0_2
import androidx.compose.ui.platform.g1_2

/**
 * Modifier element that creates an [h1_2] node holding [a] and refreshes the node when [a] changes.
 */
internal class f1_2(
    @JvmField val a: j3_2,
    @JvmField val b: (g1_2) -> Unit
) : k0_2<h1_2>() {

    override fun create(): h1_2 {
        return h1_2(this.a)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is f1_2) {
            return false
        }
        return other.a == this.a
    }

    override fun hashCode(): Int {
        return this.a.hashCode()
    }

    override fun update(node: h1_2) {
        val current = node.q
        val state = this.a
        // p2 runs only when a differs from the node's stored q, so an unchanged value triggers no
        // refresh.
        if (state != current) {
            node.q = state
            node.p2()
        }
    }
}
