// Stand-in for Compose (androidx.compose.ui.draw): drawing modifiers are recorded as elements holding their
// values and draw lambdas; nothing is drawn, so the lambdas never run.
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

data class AlphaElement(val alpha: Float) : Modifier.Element
data class RotateElement(val degrees: Float) : Modifier.Element
data class ScaleElement(val scaleX: Float, val scaleY: Float) : Modifier.Element
class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier.Element
class DrawWithContentElement(val onDraw: ContentDrawScope.() -> Unit) : Modifier.Element

fun Modifier.alpha(alpha: Float): Modifier = this then AlphaElement(alpha)
fun Modifier.rotate(degrees: Float): Modifier = this then RotateElement(degrees)
fun Modifier.scale(scale: Float): Modifier = this then ScaleElement(scale, scale)
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = this then ScaleElement(scaleX, scaleY)
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then DrawBehindElement(onDraw)
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this then DrawWithContentElement(onDraw)

/** A draw block built once per size (drawWithCache); recorded, never run. */
class DrawWithCacheElement(val onBuildDrawCache: Function1<*, *>) : Modifier.Element

/** `a_2`: the R8 name of AlphaKt: `a(modifier, alpha)`. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, alpha: Float): j_2 = modifier.T0(AlphaElement(alpha))
}

/** A blur of radiusX by radiusY dp (Modifier.blur); recorded, nothing is blurred. */
data class BlurElement(val radiusX: Float, val radiusY: Float) : Modifier.Element

/** `d_2`: the R8 name of BlurKt: `a(modifier, radiusX, radiusY)`. */
object d_2 {
    @JvmStatic fun a(modifier: Modifier, radiusX: Float, radiusY: Float): j_2 = modifier.T0(BlurElement(radiusX, radiusY))
}

/** `u_2`: the R8 name of ScaleKt: `a(modifier, scale)`. */
object u_2 {
    @JvmStatic fun a(modifier: Modifier, scale: Float): j_2 = modifier.T0(ScaleElement(scale, scale))
}

/** `t_2`: the R8 name of RotateKt: `a(modifier, degrees)`. */
object t_2 {
    @JvmStatic fun a(modifier: Modifier, degrees: Float): j_2 = modifier.T0(RotateElement(degrees))
}

/** `m_2`: the R8 name of DrawModifierKt: `a` drawBehind, `b` drawWithCache, `c` drawWithContent. */
object m_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>): j_2 =
        modifier.T0(DrawBehindElement(onDraw as DrawScope.() -> Unit))

    @JvmStatic fun b(modifier: Modifier, onBuildDrawCache: Function1<*, *>): j_2 =
        modifier.T0(DrawWithCacheElement(onBuildDrawCache))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Modifier, onDraw: Function1<*, *>): j_2 =
        modifier.T0(DrawWithContentElement(onDraw as ContentDrawScope.() -> Unit))
}

/**
 * `w_2`: the R8 name of ShadowGraphicsLayerElement (Modifier.shadow): a shadow [elevation] dp high in [shape], clipping
 * the content to it when [clip], in the ambient and spot colours. Recorded as a modifier element; nothing is drawn.
 */
data class w_2(val elevation: Float, val shape: androidx.compose.ui.graphics.r1_2, val clip: Boolean,
               val ambientColor: Long, val spotColor: Long) : Modifier.Element
