// Stand-in for Compose (androidx.compose.ui.layout): where a laid-out element is. The stand-in lays nothing
// out, so onGloballyPositioned records its callback and never calls it.
@file:JvmName("LayoutCoordinatesKt")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
    val parentLayoutCoordinates: LayoutCoordinates?
    val isAttached: Boolean
    /** This element's position in [sourceCoordinates]'s space, for a position in its own. */
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset
    fun localToRoot(relativeToLocal: Offset): Offset
    /** `f0`: the R8 name of localToRoot, over a packed Offset. */
    fun f0(relativeToLocal: Long): Long = localToRoot(Offset(relativeToLocal)).packedValue
}

fun LayoutCoordinates.positionInRoot(): Offset = localToRoot(Offset.Zero)

fun LayoutCoordinates.positionInParent(): Offset =
    parentLayoutCoordinates?.localPositionOf(this, Offset.Zero) ?: Offset.Zero

fun LayoutCoordinates.boundsInRoot(): Rect {
    val topLeft = positionInRoot()
    return Rect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height)
}

class OnGloballyPositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then OnGloballyPositionedElement(onGloballyPositioned)

/** Called with the size once measured (never, in the stand-in). */
class OnSizeChangedElement(val onSizeChanged: Function1<*, *>) : Modifier.Element

/** `d1_2`: the R8 name of OnRemeasuredModifierKt: `a(modifier, onSizeChanged)`. */
object d1_2 {
    @JvmStatic fun a(modifier: Modifier, onSizeChanged: Function1<*, *>): androidx.compose.ui.j_2 =
        modifier.T0(OnSizeChangedElement(onSizeChanged))
}

/** `u_2`: the R8 name of LayoutCoordinatesKt: `a(coordinates)` is boundsInRoot, `d(coordinates)` findRootCoordinates. */
object u_2 {
    @JvmStatic fun a(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()

    /** The outermost coordinates above [coordinates] (itself when it has no parent). */
    @JvmStatic fun d(coordinates: t_2): t_2 {
        var root = coordinates
        var parent = root.U()
        while (parent != null) {
            root = parent
            parent = root.U()
        }
        return root
    }
}
