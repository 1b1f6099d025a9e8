/*
 * Describes a p0_2 node that holds a fixed factor a of 1.0f and two optional t3_2<Int> references.
 * create and update copy the same three fields, so a new node and an updated one end in the same
 * state. Equality and hash cover exactly those three fields.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.t3_2
import androidx.compose.ui.node.k0_2

internal class n0_2(
    @JvmField val b: t3_2<Int>? = null,
    @JvmField val c: t3_2<Int>? = null,
) : k0_2<p0_2>() {
    @JvmField
    val a = 1.0f

    override fun create() = p0_2(0).also {
        it.o = a
        it.p = b
        it.q = c
    }

    override fun update(node: p0_2) {
        node.o = a
        node.p = b
        node.q = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is n0_2) return false

        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false

        return true
    }

    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        result = 31 * result + (c?.hashCode() ?: 0)
        result = 31 * result + a.hashCode()
        return result
    }
}
