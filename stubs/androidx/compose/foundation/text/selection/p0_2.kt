// Stand-in for Compose (androidx.compose.foundation.text.selection): `p0_2` is the R8 name of the selection
// helpers' facade; `b(coordinates)` is the visible part of an element, in its own space. The stand-in
// clips nothing, so that is the whole element.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.layout.LayoutCoordinates

object p0_2 {
    @JvmStatic
    fun b(coordinates: LayoutCoordinates): o0.e_2 =
        o0.e_2(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
}
