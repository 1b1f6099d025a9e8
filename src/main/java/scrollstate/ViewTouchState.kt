package scrollstate

import android.view.View
import android.view.ViewGroup

/**
 * The scroll state of an adaptive-scrolling layout whose list stands alone (container type 1002): a drag that
 * starts on one of [views] scrolls the list [host].
 */
class ViewTouchState {
    /** The list the layout scrolls; set when the list attaches below the layout. */
    var host: View? = null

    /** The views whose drags are handed to [host]. */
    val views: MutableList<View> = mutableListOf()

    /** Where the drag under way was last seen (raw y, px). */
    var lastY: Float = 0f

    /** Runs the layout's action (the pair's function) on the layout while its scrolling is enabled. */
    fun update(enabled: Boolean, pair: Pair<ViewGroup, (View) -> Boolean>): Boolean =
        enabled && pair.second(pair.first)
}
