package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The "BCirclePlus" vector, built on first use and kept for the rest of the process. */
var cachedBCirclePlus: ImageVector? = null
