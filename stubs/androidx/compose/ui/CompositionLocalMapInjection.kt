// Stand-in for Compose (androidx.compose.ui): the node that hands a subtree's composition locals to the layout it
// is attached to (CompositionLocalMapInjectionNode); the stand-in attaches no node to a layout, so it only keeps them.
package androidx.compose.ui

import androidx.compose.runtime.b0_2

/** `i_2`: CompositionLocalMapInjectionNode; [o] is the map its element gives. */
class i_2 : Modifier.Node() {
    @JvmField var o: b0_2? = null
}
