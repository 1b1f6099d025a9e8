// Stand-in for Compose (androidx.compose.ui.graphics.layer): a graphics layer keeps the draw block recorded
// into it and its size. The stand-in has no renderer: drawing a layer does nothing, and its image is a blank
// bitmap of the recorded size.
@file:JvmName("GraphicsLayerKt")
package androidx.compose.ui.graphics.layer

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayer {
    var size: IntSize = IntSize.Zero
        private set
    var recordedBlock: (DrawScope.() -> Unit)? = null
        private set
    var isReleased: Boolean = false
        private set

    /** `a`: the layer's implementation, which holds the render effect. */
    @JvmField
    val a: GraphicsLayerImpl = GraphicsLayerImpl()

    /** The alpha the layer is drawn with; `g` sets it. */
    var alpha: Float = 1f
        private set

    fun g(alpha: Float) {
        this.alpha = alpha
    }

    fun record(density: Density, layoutDirection: LayoutDirection, size: IntSize, block: DrawScope.() -> Unit) {
        this.size = size
        recordedBlock = block
    }

    /** The layer's pixels: blank, as nothing is rendered. */
    suspend fun toImageBitmap(): ImageBitmap =
        AndroidImageBitmap(Bitmap.createBitmap(maxOf(1, size.width), maxOf(1, size.height), Bitmap.Config.ARGB_8888))

    fun release() {
        isReleased = true
    }
}

/** A graphics layer's implementation: [e] gives and [s] sets the render effect it draws with. */
class GraphicsLayerImpl {
    private var renderEffect: androidx.compose.ui.graphics.l1_2? = null

    fun e(): androidx.compose.ui.graphics.l1_2? = renderEffect

    fun s(effect: androidx.compose.ui.graphics.l1_2?) {
        renderEffect = effect
    }
}

/** Draws [graphicsLayer] into this scope; nothing is drawn in the stand-in. */
fun DrawScope.drawLayer(graphicsLayer: GraphicsLayer) {}

/** `b_2`: the R8 name of the drawLayer facade; a(scope, layer) is drawLayer. */
object b_2 {
    @JvmStatic
    fun a(scope: DrawScope, graphicsLayer: GraphicsLayer) = scope.drawLayer(graphicsLayer)
}
