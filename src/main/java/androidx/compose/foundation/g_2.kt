package androidx.compose.foundation

import androidx.compose.ui.node.LayoutNodeDrawScope

/**
 * The lambdas h_2.kt hands to observeReads (r0_2.a); a is the kind, b and c_3 the captured values.
 * Kind 0 (h_2.l): builds the outline of the node's shape r for the scope's size and layout
 * direction and leaves it in the node's w, where the draw takes it from.
 */
class g_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) : () -> Any? {

    override fun invoke(): Any? {
        // h_2.kt constructs kind 0 only.
        val node = b as h_2
        val scope = c_3 as LayoutNodeDrawScope
        node.w = node.r!!.a(scope.D(), scope.layoutDirection, scope)
        return Unit
    }
}
