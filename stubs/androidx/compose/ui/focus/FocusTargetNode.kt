// Stand-in for Compose (androidx.compose.ui.focus): the node that makes a modifier chain focusable, and the focus
// owner a node reaches through its owner. The stand-in focuses nothing, so a node's state is never focused.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** A focus target. [V] is focusState; [r2] the focused bounds relative to the coordinates given (none: nothing is focused). */
class FocusTargetNode : Modifier.Node() {
    fun V(): FocusState = object : FocusState {
        override val isFocused: Boolean get() = false
        override val hasFocus: Boolean get() = false
        override val isCaptured: Boolean get() = false
    }

    fun r2(coordinates: LayoutCoordinates?): Rect? = null
}

/** FocusOwner; [g] is activeFocusTargetNode, the target that holds focus, if any. */
interface FocusOwner {
    fun g(): FocusTargetNode?
}
