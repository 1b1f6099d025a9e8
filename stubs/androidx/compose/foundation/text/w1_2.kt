// Stand-in for Compose foundation (androidx.compose.foundation.text): `w1_2` is what a legacy text field's
// DisposableEffect over its selection manager [a] hands back (animation/core/b1_2's selection effect). Disposing
// it would hide the field's selection toolbar; the stand-in shows none, so there is nothing to hide.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class w1_2(@JvmField val a: TextFieldSelectionManager) : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}
