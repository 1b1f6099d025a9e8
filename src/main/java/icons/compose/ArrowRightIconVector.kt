package icons.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The right arrow for Kotlin screens: the same vector the points card builds (24 x 24, one path),
 * kept in the points card's holder ([icons.ArrowRightIcon.cached]) so it is built once. It stands in
 * its own package because that Java holder takes the name `icons.ArrowRightIcon`.
 */
val ArrowRightIcon: ImageVector
    get() {
        icons.ArrowRightIcon.cached?.let { return it }
        return ImageVector.Builder(
            name = "LArrowRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF151515))) {
                moveTo(18.256f, 11.5f)
                lineTo(12.901f, 6.145f)
                lineTo(13.608f, 5.438f)
                lineTo(20.17f, 12.0f)
                lineTo(13.608f, 18.562f)
                lineTo(12.901f, 17.855f)
                lineTo(18.256f, 12.5f)
                lineTo(2.999f, 12.5f)
                lineTo(2.999f, 11.5f)
                lineTo(18.256f, 11.5f)
                close()
            }
        }.build().also { icons.ArrowRightIcon.cached = it }
    }
