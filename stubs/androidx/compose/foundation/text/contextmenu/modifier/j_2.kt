// Stand-in for Compose foundation (text.contextmenu.modifier) under its R8 name: `b` moves a rectangle from one
// layout's coordinates into another's (a text field's context-menu bounds, into the menu's coordinates).
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

object j_2 {
    @JvmStatic
    fun b(rect: o0.e_2, from: LayoutCoordinates, to: LayoutCoordinates): o0.e_2 =
        rect.j(to.localPositionOf(from, Offset.Zero).packedValue)
}
