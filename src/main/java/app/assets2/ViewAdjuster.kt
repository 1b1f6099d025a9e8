package app.assets2

import android.view.ViewGroup
import ui.edgetoedge.EdgeToEdgeUtils

/** Fits a page's root view to the edge-to-edge window: its bottom padding keeps it clear of the navigation bar. */
object ViewAdjuster {
    @JvmStatic
    fun adjust(view: ViewGroup) = EdgeToEdgeUtils.applyBottomInsets(view)
}
