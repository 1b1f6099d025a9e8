/*
 * Records a fade value for each page and forwards fade events to the TabStateListener. The
 * listener is called before the value is stored, so reading tabInScreen during the callback gives
 * the earlier value.
 */
package app.pager

import android.util.SparseArray
import android.util.SparseBooleanArray
import app.tabs.TabStateListener

class PageFadeController(
    val listener: TabStateListener
) {

    val flaggedPages = SparseBooleanArray()
    private val pageAlphas = SparseArray<Float>()
    val tabInScreen: SparseArray<Float> get() = pageAlphas

    var currentPage = 0
    var targetPage = 0
    var selectedPage = 0
    var scrollOffset = 0f
    var scrollState = 0
    var fadeEnabled = false

    fun fadeInPage(page: Int, positionOffset: Float, scrolling: Boolean, force: Boolean) {
        // Fading in goes ahead if any one of these holds: fading is enabled, the page is
        // targetPage, scrollState is 1, force is set, or the page neighbours selectedPage and has
        // no stored value of 1.
        if (!fadeEnabled && page != targetPage && scrollState != 1 &&
            (page != selectedPage - 1 && page != selectedPage + 1 || pageAlphas[page, 0f] == 1f) && !force
        ) {
            return
        }
        listener.onFadeIn(scrolling, page, currentPage, positionOffset)
        pageAlphas.put(page, positionOffset)
    }

    fun fadeOutPage(page: Int, positionOffset: Float, up: Boolean, force: Boolean) {
        if (!fadeEnabled && page != selectedPage &&
            scrollState != 1 && !force
        ) return

        listener.onFadeOut(up, page, currentPage, positionOffset)
        // Fade-out stores the inverse of the offset, so an offset of 0.3 is kept as 0.7.
        pageAlphas.put(page, 1f - positionOffset)
    }
}
