// Stand-in for Compose (androidx.compose.foundation.gestures): the node behind anchoredDraggable, with the R8 member
// names the app's copy of AnchoredDraggableElement sets: I the state, K the orientation, L the fling behaviour and
// r the drag predicate; K2 and I2 take new values. No pointer input reaches a composition here, so nothing drags.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.j_2
import androidx.compose.ui.Modifier

class AnchoredDraggableNode<T>(
    @JvmField var r: (Any?) -> Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: j_2?,
    @JvmField var orientationLock: Orientation?,
) : Modifier.Node() {
    @JvmField var I: p_2<T>? = null
    @JvmField var K: Orientation? = null
    @JvmField var L: z0_2? = null

    /** Takes the fling behaviour for a new state. */
    fun K2(flingBehavior: z0_2?) {
        L = flingBehavior
    }

    /** Takes the drag settings; [resetPointerInput] tells whether the state or orientation changed. */
    fun I2(canDrag: (Any?) -> Boolean, enabled: Boolean, interactionSource: j_2?, orientationLock: Orientation?,
           resetPointerInput: Boolean) {
        r = canDrag
        this.enabled = enabled
        this.interactionSource = interactionSource
        this.orientationLock = orientationLock
    }
}
