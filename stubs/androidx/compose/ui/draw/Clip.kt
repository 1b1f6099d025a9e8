// Stand-in for Compose (androidx.compose.ui.draw): clipping is recorded as a modifier element; nothing is clipped.
@file:JvmName("ClipKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.r1_2
import androidx.compose.ui.j_2

/** A clip to [shape]. */
data class ClipElement(val shape: r1_2) : Modifier.Element

fun Modifier.clip(shape: Shape): Modifier = T0(ClipElement(shape))
fun Modifier.clipToBounds(): Modifier = T0(ClipElement(RectangleShape))

/** Java: `ClipKt.a(modifier, shape)`, the same clip. */
@JvmName("a")
fun clip(modifier: Modifier, shape: r1_2?): j_2 = h_2.a(modifier, shape)

/** `h_2`: the R8 name of ClipKt. */
object h_2 {
    /** clip. */
    @JvmStatic fun a(modifier: Modifier, shape: r1_2?): j_2 = modifier.T0(ClipElement(shape ?: RectangleShape))
    /** clipToBounds. */
    @JvmStatic fun b(modifier: Modifier): j_2 = modifier.T0(ClipElement(RectangleShape))
}
