// Stand-in for Compose (androidx.compose.ui.graphics): graphicsLayer is recorded as a modifier element with its
// block; the stand-in has no layers, so the block never runs.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** What a graphicsLayer block sets. */
interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
}

/** `v0_2`: the R8 name of GraphicsLayerScope; `g(value)` sets alpha. */
interface v0_2 : GraphicsLayerScope {
    fun g(value: Float) {
        alpha = value
    }

    /** `x1(shape)` sets shape, `t(clip)` clip. */
    fun x1(value: Shape) {
        shape = value
    }

    fun t(value: Boolean) {
        clip = value
    }
}

class GraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : Modifier.Element

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then GraphicsLayerElement(block)

fun Modifier.graphicsLayer(
    scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
    shadowElevation: Float = 0f, rotationX: Float = 0f, rotationY: Float = 0f, rotationZ: Float = 0f,
    shape: Shape = RectangleShape, clip: Boolean = false,
): Modifier = graphicsLayer {
    this.scaleX = scaleX; this.scaleY = scaleY; this.alpha = alpha; this.translationX = translationX
    this.translationY = translationY; this.shadowElevation = shadowElevation; this.rotationX = rotationX
    this.rotationY = rotationY; this.rotationZ = rotationZ; this.shape = shape; this.clip = clip
}
