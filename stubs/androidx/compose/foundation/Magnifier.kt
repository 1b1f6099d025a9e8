// Stand-in for Compose foundation (androidx.compose.foundation): the magnifier modifier's node and the
// platform magnifier factory it is built with (the R8 names MagnifierElement.kt uses). The stand-in shows
// no platform magnifier, so the node only keeps what its element sets on it.
package androidx.compose.foundation

import android.view.View
import androidx.compose.ui.Modifier

/**
 * MagnifierNode: [o] source center (the app's text.d_2 lambda, untyped so the stand-in needs no app
 * class), [p] magnifier center, [q] zoom, [r] useTextDefault, [s] size (packed), [t] corner radius,
 * [u] elevation, [v] clipping enabled, [w] the platform factory; [x] the view and [y] the density it
 * was last built for, [z] the platform magnifier (none in the stand-in), [A] the layout coordinates.
 */
class MagnifierNode(
    var o: Any,
    var p: androidx.compose.foundation.text.selection.l1_2?,
    var q: Float,
    var r: Boolean,
    var s: Long,
    var t: Float,
    var u: Float,
    var v: Boolean,
    var w: w1_2,
) : Modifier.Node() {
    var x: View? = null
    var y: j1.d_2? = null
    var z: Any? = null
    /** layoutCoordinates: where the node was last placed; nothing is laid out, so it stays null. */
    val A: androidx.compose.runtime.n1_2<androidx.compose.ui.layout.LayoutCoordinates?> =
        androidx.compose.runtime.mutableStateOf(null)

    /** recreateMagnifier: the stand-in builds no platform magnifier, so [z] stays null. */
    fun p2() {
    }

    /** updateMagnifier: nothing is shown, so there is nothing to move or resize. */
    fun q2() {
    }
}

/** `w1_2`: PlatformMagnifierFactory; [b] is canUpdateZoom. */
interface w1_2 {
    fun b(): Boolean
}
