// Stand-in for Compose (androidx.compose.ui.graphics.painter): something an Image or Icon draws; the stand-in
// keeps what it would draw and its intrinsic size, and draws nothing.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

abstract class Painter {
    /** The size it draws at when not scaled; Size.Unspecified when it has none. */
    abstract val intrinsicSize: Size
}

/** Paints a Drawable (what painterResource loads). */
class DrawablePainter(val drawable: Drawable) : Painter() {
    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) Size.Unspecified
        else Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
}
