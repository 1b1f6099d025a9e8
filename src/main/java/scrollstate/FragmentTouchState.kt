package scrollstate

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll state of an adaptive-scrolling layout whose lists sit in the pages of a scroll container
 * (container type 1001): each list is kept under its page index, the container reports the page shown, and a
 * drag that starts on one of [views] scrolls the list of that page.
 */
class FragmentTouchState {
    /** The lists by the index of the page (fragment) that holds them. */
    val recycleViews: SparseArray<RecyclerView> = SparseArray()

    /** The views whose drags are handed to the current page's list. */
    val views: MutableList<View> = mutableListOf()

    /** The scroll container (the first one a list attached in); null until then. */
    var activeView: View? = null

    /** The index of the page shown. */
    var currentIndex: Int = 0

    /** Where the drag under way was last seen (raw y, px). */
    var lastY: Float = 0f

    /** The list of the page shown, if it has attached. */
    val currentList: RecyclerView? get() = recycleViews.get(currentIndex)

    /** The container now shows page [index]. */
    fun bind(index: Int) {
        currentIndex = index
    }

    /** Stops the current list where it is, then runs [onComplete]; false when no list has attached yet. */
    fun completeScroll(onComplete: () -> Unit): Boolean {
        val list = currentList
        list?.stopScroll()
        onComplete()
        return list != null
    }

    /** Runs the layout's action (the pair's function) on the layout while its scrolling is enabled. */
    fun update(enabled: Boolean, pair: Pair<ViewGroup, (View) -> Boolean>): Boolean =
        enabled && pair.second(pair.first)
}
