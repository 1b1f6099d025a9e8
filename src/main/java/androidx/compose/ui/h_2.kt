/*
 * Modifier element wrapping one b0_2 value. create puts it in o on a new i_2 node, and update sets
 * o again and passes the value to r on what f_2.g returns for that node.
 */
package androidx.compose.ui

import androidx.compose.runtime.b0_2
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.f_2

class h_2(
    val a: b0_2,
) : ModifierNodeElement<i_2>(){
    override fun create() = i_2().apply { o = this@h_2.a }

    override fun update(node: i_2) {
        node.apply {
            o = this@h_2.a
        }
        f_2.g(node).apply {
            r(this@h_2.a)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode depend only on a.
        return other is h_2 && other.a == a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }
}
