// Stand-in for Compose (androidx.compose.ui.graphics.vector): a Painter for an ImageVector (draws nothing).
@file:JvmName("VectorPainterKt")
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/** Its intrinsic size is the image's default size in dp (the stand-in has no density here). */
class VectorPainter(val image: ImageVector) : Painter() {
    override val intrinsicSize: Size get() = Size(image.defaultWidthValue, image.defaultHeightValue)
}

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = remember(image) { VectorPainter(image) }

/** Java: `VectorPainterKt.c(image, composer)` is rememberVectorPainter. */
fun c(image: ImageVector, composer: Composer): VectorPainter = VectorPainter(image)
