// Stand-in for a Compose internal under its R8 name (r.b_2): `a(node)` finds what a text field's decorator
// node still has open when a drag over the field ends (text/d_2 kind 5 calls its `a()`). The stand-in lays
// nothing out and takes no drag, so it finds nothing.
package r

import androidx.compose.ui.Modifier

object b_2 {
    /** What the node still has open, ended by its `a()`. */
    fun interface Open {
        fun a()
    }

    fun a(node: Modifier.Node): Open? = null
}
