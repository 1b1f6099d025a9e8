package ab

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.a_2

/**
 * A shared helper the app's drawing code calls under this name: the end of a transformed drawing
 * block (withTransform): the canvas state saved before it is restored and the draw size put back to
 * [savedSize] (packed), on the normal path and on every failure path alike.
 */
object TransformRestore {
    @JvmStatic
    fun s(drawContext: a_2.b, savedSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(savedSize)
    }
}
