/*
 * Builds a rectangle's path with a separate radius for each corner. The shape callback unpacks
 * width and height from the packed size and turns each CornerSize into pixels, capped at half the
 * shorter side. It maps start and end corners to left and right by layout direction, then returns
 * the path wrapped by e1_2.a_2. Equality and hashing compare the four corner sizes.
 */
package app.compose.shape

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.e1_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rectangle with rounded corners, each given by a [CornerSize] (start and end follow the layout
 * direction). Like Compose's rounded shape, a corner never takes more than half the shorter side.
 */
class ShapeSet(
    @JvmField val topStart: CornerSize,
    @JvmField val topEnd: CornerSize,
    @JvmField val bottomEnd: CornerSize,
    @JvmField val bottomStart: CornerSize,
) : Shape {

    override fun a(size: Long, layoutDirection: LayoutDirection, density: Density): e1_2 {
        // The given density is reused when it already is the other Density type; otherwise it is
        // adapted by forwarding density and fontScale.
        val corners = density as? compose.density.Density ?: object : compose.density.Density {
            override val density: Float get() = density.density
            override val fontScale: Float get() = density.fontScale
        }
        // The packed size holds width's float bits in the high 32 bits and height's in the low 32.
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        // A 100x40 size gives a max of 20, so a 30px corner is clamped to 20.
        val max = minOf(width, height) / 2f
        fun px(corner: CornerSize) = corner.computeSize(size, corners).coerceIn(0f, max)
        // In right-to-left layouts start is on the right, so topStart becomes the top-right
        // radius.
        val ltr = layoutDirection == LayoutDirection.Ltr
        val topLeft = px(if (ltr) topStart else topEnd)
        val topRight = px(if (ltr) topEnd else topStart)
        val bottomRight = px(if (ltr) bottomEnd else bottomStart)
        val bottomLeft = px(if (ltr) bottomStart else bottomEnd)
        val path = AndroidPath()
        // Each corner takes two equal entries (x and y radius), clockwise from the top-left.
        path.internalPath.addRoundRect(
            RectF(0f, 0f, width, height),
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            android.graphics.Path.Direction.CW,
        )
        return e1_2.a_2(path)
    }

    override fun equals(other: Any?): Boolean =
        other is ShapeSet && topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode(): Int =
        ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()

    override fun toString(): String =
        "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}
