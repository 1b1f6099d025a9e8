package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var reverseIconCache: ImageVector? = null

/**
 * The reverse-position icon: a placeholder of one solid shape (a two-headed horizontal arrow),
 * built on first use and kept for the rest of the process.
 */
val ReverseIcon: ImageVector
    get() {
        reverseIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Reverse",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(1f, 8f)
                lineTo(5f, 4f)
                verticalLineTo(7f)
                horizontalLineTo(11f)
                verticalLineTo(4f)
                lineTo(15f, 8f)
                lineTo(11f, 12f)
                verticalLineTo(9f)
                horizontalLineTo(5f)
                verticalLineTo(12f)
                close()
            }
        }.build().also { reverseIconCache = it }
    }
