package icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The search history's trash-can icon once built: the markets search screen builds the vector on
 * first use and keeps it here, so later compositions reuse the same one.
 */
var clearHistoryIconCache: ImageVector? = null
