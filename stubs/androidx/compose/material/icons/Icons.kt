// Stand-in for Compose Material Icons (androidx.compose.material.icons): the icon sets the app names.
// Each icon is a plain placeholder, one solid shape on the 24x24 viewport (Compose here draws nothing).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object Icons {
    object Filled
    object AutoMirrored {
        object Filled
    }

    val Default: Filled = Filled
}

/** A 24dp icon named [name] whose one shape is the polygon through [points] (x, y pairs). */
fun placeholderIcon(name: String, vararg points: Float, autoMirror: Boolean = false): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
        .path(fill = SolidColor(Color.Black.packed)) {
            moveTo(points[0], points[1])
            var i = 2
            while (i + 1 < points.size) {
                lineTo(points[i], points[i + 1])
                i += 2
            }
            close()
        }
        .build()
