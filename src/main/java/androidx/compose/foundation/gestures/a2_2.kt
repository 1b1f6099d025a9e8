/*
 * A two-float callback that launches setScrollSemanticsActions for the node on its c2() scope and
 * returns true without waiting for that work.
 */
package androidx.compose.foundation.gestures

import kotlinx.coroutines.launch

class a2_2(val node: ScrollableNode) : Function2<Float, Float, Boolean> {
    override operator fun invoke(x: Float, y: Float): Boolean {
        node.c2().launch {
            setScrollSemanticsActions(node, x, y)
        }
        return true
    }
}
