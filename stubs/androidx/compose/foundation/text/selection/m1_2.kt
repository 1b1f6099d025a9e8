// Stand-in for Compose (androidx.compose.foundation.text.selection): `m1_2` is the R8 name of the text-field
// selection helpers' facade; `a(manager, isStartHandle)` tells whether that handle lies in the field's visible
// bounds. The stand-in lays nothing out, so no handle is ever there (and none shows).
package androidx.compose.foundation.text.selection

object m1_2 {
    @JvmStatic
    fun a(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean = false
}
