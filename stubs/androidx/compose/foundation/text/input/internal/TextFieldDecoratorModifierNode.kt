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

    /** The field's selection state (`s.i()` ends a handle drag when a drag over the field ends). */
    @JvmField var s = androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState()

    /** The field's keyboard options (its IME action is `v.b()`). */
    @JvmField var v: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default

    /** `r2`: the keyboard's IME action was performed (e_2 kind 2); the stand-in holds no keyboard action handler, so nothing follows. */
    fun r2(imeAction: Int) {}
}
