// Stand-in for Compose foundation layout (androidx.compose.foundation.layout): the nodes of defaultMinSize and of
// the window-insets padding. The stand-in measures nothing, so a node only keeps what its element sets.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2

/** `f3_2`: UnspecifiedConstraintsNode: [o] the minimum width, [p] the minimum height (dp). */
class f3_2 : j_2.c() {
    @JvmField var o: Float = Float.NaN
    @JvmField var p: Float = Float.NaN
}

/**
 * `h1_2`: InsetsPaddingModifierNode: [q] the insets it pads by; [p2] asks for a new measurement when they change
 * (nothing is measured here, so there is nothing to redo).
 */
class h1_2(insets: j3_2) : Modifier.Node() {
    @JvmField var q: j3_2 = insets

    fun p2() {}
}
