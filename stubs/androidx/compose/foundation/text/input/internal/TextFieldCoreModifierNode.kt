// Stand-in for Compose foundation (text.input.internal): the node a BasicTextField's core modifier puts on the
// field, with the members the app's copies of its lambdas read: `u` the field's selection state, `s` its text
// layout state. The stand-in lays nothing out, so the layout has no coordinates until some are set.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class TextFieldCoreModifierNode(
    @JvmField val u: TextFieldSelectionState,
    @JvmField val s: TextLayoutState,
) : Modifier.Node()

/** A text field's layout: `e` the coordinates of the node its text is laid out in (null before it is placed). */
class TextLayoutState {
    @JvmField var coordinates: LayoutCoordinates? = null

    fun e(): LayoutCoordinates? = coordinates

    /** The text's layout result: none, nothing is laid out (animation/core/a1_2 kind 2 reads it). */
    fun c(): androidx.compose.ui.text.n0_2? = null
}
