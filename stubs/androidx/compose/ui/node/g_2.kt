// Stand-in for Compose (androidx.compose.ui.node): `g_2` is the R8 name of DelegatableNode_androidKt.
package androidx.compose.ui.node

import android.view.View

/**
 * [a] is requireView: the view of the composition the node is attached to. The stand-in attaches no
 * node to a view, so asking fails as Compose fails for a node that is not attached (like [f_2.g]).
 */
object g_2 {
    @JvmStatic
    fun a(node: e_2): View =
        throw IllegalStateException("Cannot obtain view. Is the Modifier.Node attached?")
}
