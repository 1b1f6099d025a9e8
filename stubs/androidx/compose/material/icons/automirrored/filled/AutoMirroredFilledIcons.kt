// Stand-in for Compose Material Icons (auto-mirrored filled set): placeholders, one solid shape each.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** A left-pointing triangle, mirrored in right-to-left layouts. */
private val _AutoMirroredFilledArrowBack: ImageVector = placeholderIcon("AutoMirrored.Filled.ArrowBack", 4f, 12f, 20f, 4f, 20f, 20f, autoMirror = true)
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = _AutoMirroredFilledArrowBack
