/*
 * Draws coin images that Coil loads asynchronously, in one of two frames: a circle with a themed
 * border, or a hexagon over a themed background fill. The hexagon comes from hexagonPath, which
 * hexagonShape wraps so a graphics layer can clip to it at its measured size. Both composables
 * prepare the ImageRequest.Builder in the same order, setting m and calling b before
 * ImageRequestDefaults.configure. Both use the disabled colour filter when enabled is false.
 */
package app.coin2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.image.ImageRequestDefaults
import theme.AppThemeLocals
import theme.imageBackground
import theme.imageBorder
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.b
import coil.request.m
import kotlin.math.cos
import kotlin.math.sin

object CoinImages {
    /** Builds the hexagon path that [hexagonShape] uses as its outline. */
    fun hexagonPath(size: Size): Path {
        val path = Path()
        val width = size.width
        val height = size.height

        val centerX = width / 2f
        val centerY = height / 2f

        // The radius uses the shorter side, so the curves stay within both bounds of a non-square
        // size, and padding is in raw pixels rather than dp.
        val radius = size.minDimension / 2f
        val padding = 5f

        // Starts at the bottom centre, inset by the padding, because y grows downward and 90
        // degrees points down.
        path.moveTo(centerX, height - padding)

        // Each pass curves to the vertex at 60*(i-1) degrees. Its control points lie on the ray at
        // 60*i degrees, with x2,y2 on the circle and x1,y1 five pixels inside it. For a 100 by 100
        // size, i = 1 gives controls (72.5, 88.97) and (75, 93.3) and ends at (100, 50).
        for (i in 1..6) {
            val angle = 60.0 * i
            val nextAngle = 60.0 * (i - 1)
            val x2 = centerX + radius * cos(Math.toRadians(angle)).toFloat()
            val y2 = centerY + radius * sin(Math.toRadians(angle)).toFloat()

            val x1 = centerX + (radius - padding) * cos(Math.toRadians(angle)).toFloat()
            val y1 = centerY + (radius - padding) * sin(Math.toRadians(angle)).toFloat()

            path.cubicTo(
                x1,
                y1,
                x2,
                y2,
                centerX + radius * cos(Math.toRadians(nextAngle)).toFloat(),
                centerY + radius * sin(Math.toRadians(nextAngle)).toFloat(),
            )
        }
        // Closes with a straight line from the vertex at 300 degrees back to the start point.
        path.close()

        return path
    }

    val hexagonShape: Shape= object : Shape {
        override fun createOutline(
            size: Size,
            layoutDirection: LayoutDirection,
            density: Density,
        ): Outline {
            // The path is rebuilt on every outline request, so the shape follows the measured
            // size.
            return Outline.Generic(hexagonPath(size))
        }
    }

    @Composable
    fun CoinImage(
        coin: Any,
        enabled: Boolean,
        size: Float = 36f,

        ) {
        val lite = AppThemeLocals.LocalColors.current.imageBorder
        // The 2 dp padding after the 2 dp border keeps the circularly clipped image inside the
        // ring, and size is read as dp.
        Box(
            modifier = Modifier
                .size(size.dp)
                .border(2.dp, lite, CircleShape)
                .padding(2.dp)
        ) {
            val builder = ImageRequest.Builder(LocalContext.current).data(coin)
            builder.m = 0
            builder.b()
            ImageRequestDefaults.configure(builder)
            AsyncImage(
                builder.build(),
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape),
                colorFilter =
                    if(enabled) null else ImageRequestDefaults.disabledColorFilter
            )
        }
    }

    @Composable
    fun CoinImageWithBackground(
        coin: Any?,
        enabled: Boolean,
        size: Float = 56f,
        colorFilter: ColorFilter? = null
    ) {
        val theme = AppThemeLocals.LocalColors.current.imageBackground
        val builder = ImageRequest.Builder(LocalContext.current).data(coin)
        builder.m = 0
        builder.b()
        ImageRequestDefaults.configure(builder)
        AsyncImage(
            builder.build(),
            contentDescription = "",
            modifier = Modifier
                .size(size.dp)
                .graphicsLayer {
                    // Clipping in the layer also clips the drawBehind fill, so the background
                    // shows only inside the hexagon.
                    shape = hexagonShape
                    clip = true
                }
                .drawBehind { drawRect(color = theme, colorFilter = colorFilter) },
            colorFilter = if (enabled) null else ImageRequestDefaults.disabledColorFilter
        )
    }
}
