// Stand-in for Compose foundation (text.input.internal): the node a BasicTextField's decorator modifier
// puts on the field, under the R8 member names the app's copies of its lambdas read. The stand-in lays
// out nothing and takes no drag and drop, so the node only holds what is set on it.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.interaction.e_2
import androidx.compose.foundation.interaction.j_2
import androidx.compose.ui.Modifier

class TextFieldDecoratorModifierNode : Modifier.Node(), androidx.compose.ui.modifier.f_2 {
    /** The field's interaction source (MutableInteractionSource). */
    lateinit var x: j_2

    /** The hover interaction emitted when a drag entered the field (null when none is open). */
    @JvmField var B: e_2? = null

    /** `t2`: called when a drag over the field ends (text/d_2 kind 5): the drag's hover interaction is over. */
    fun t2() {
        B = null
    }
}
