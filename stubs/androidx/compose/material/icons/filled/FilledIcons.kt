// Stand-in for Compose Material Icons (filled set): placeholders, one solid shape each.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** A left-pointing triangle. */
private val _FilledArrowBack: ImageVector = placeholderIcon("Filled.ArrowBack", 4f, 12f, 20f, 4f, 20f, 20f)
val Icons.Filled.ArrowBack: ImageVector get() = _FilledArrowBack

/** A check-like wedge. */
private val _FilledDone: ImageVector = placeholderIcon("Filled.Done", 3f, 13f, 9f, 19f, 21f, 7f, 9f, 15f)
val Icons.Filled.Done: ImageVector get() = _FilledDone

/** A square (three bars in one block). */
private val _FilledMenu: ImageVector = placeholderIcon("Filled.Menu", 3f, 6f, 21f, 6f, 21f, 18f, 3f, 18f)
val Icons.Filled.Menu: ImageVector get() = _FilledMenu

/** A diamond. */
private val _FilledSettings: ImageVector = placeholderIcon("Filled.Settings", 12f, 2f, 22f, 12f, 12f, 22f, 2f, 12f)
val Icons.Filled.Settings: ImageVector get() = _FilledSettings
