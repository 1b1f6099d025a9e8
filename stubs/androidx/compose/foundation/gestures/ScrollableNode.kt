// Stand-in for Compose foundation (androidx.compose.foundation.gestures): the scrollable modifier's node, which
// a scrolling container (androidx/compose/foundation/l2_2.kt) delegates to. The stand-in takes no pointer input
// and scrolls nothing by itself, so the node only keeps what its container sets on it.
package androidx.compose.foundation.gestures

/** The node of a scrollable; [J2] is update, taking the values in the constructor's order. */
class ScrollableNode(
    @JvmField var overscrollEffect: androidx.compose.foundation.s1_2?,
    @JvmField var bringIntoViewSpec: v_2?,
    @JvmField var flingBehavior: z0_2?,
    @JvmField var orientation: Orientation?,
    @JvmField var state: b2_2?,
    @JvmField var interactionSource: androidx.compose.foundation.interaction.j_2?,
    @JvmField var enabled: Boolean,
    @JvmField var reverseDirection: Boolean,
) : androidx.compose.ui.node.h_2() {
    /** The focus target the node delegates to: its focused bounds are what the container brings into view. */
    @JvmField val S: androidx.compose.ui.focus.FocusTargetNode = o2(androidx.compose.ui.focus.FocusTargetNode())

    fun J2(
        overscrollEffect: androidx.compose.foundation.s1_2?,
        bringIntoViewSpec: v_2?,
        flingBehavior: z0_2?,
        orientation: Orientation?,
        state: b2_2?,
        interactionSource: androidx.compose.foundation.interaction.j_2?,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        this.overscrollEffect = overscrollEffect
        this.bringIntoViewSpec = bringIntoViewSpec
        this.flingBehavior = flingBehavior
        this.orientation = orientation
        this.state = state
        this.interactionSource = interactionSource
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}

/**
 * The scrollable's semantics scrollBy action ([a2_2] launches it in the node's scope): the stand-in takes no input
 * and scrolls nothing by itself, so the action consumes nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun setScrollSemanticsActions(node: ScrollableNode, x: Float, y: Float) {}
