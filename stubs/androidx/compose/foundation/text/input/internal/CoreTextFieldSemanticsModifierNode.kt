// Stand-in for Compose foundation (text.input.internal): `w_2` is the R8 name of the node that gives a legacy
// (value-based) text field its semantics, with the members the app's copies of its actions read (foundation/n0_2
// kind 3 insertTextAtCursor, text/contextmenu/internal/e_2 kind 1 onLongClick). The node holds its values.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.o2_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.e0_2

class w_2(
    /** The field's value. */
    @JvmField var r: e0_2,
    /** The field's state (its edit processor, input session and onValueChange). */
    @JvmField var s: o2_2,
    /** Whether the field takes edits (enabled and not read-only). */
    @JvmField var t: Boolean,
    /** The field's selection manager. */
    @JvmField var v: TextFieldSelectionManager
) : Modifier.Node()
