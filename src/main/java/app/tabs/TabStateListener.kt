package app.tabs

/**
 * Hears a page fading in or out while the pager scrolls (PageFadeController), and a page laid
 * out as unselected ([onTabSizeChanged]) or selected ([onTabLayoutChanged]) of [count] pages.
 */
interface TabStateListener {
    fun onFadeIn(scrolling: Boolean, page: Int, currentPage: Int, positionOffset: Float)

    fun onFadeOut(up: Boolean, page: Int, currentPage: Int, positionOffset: Float)

    fun onTabSizeChanged(index: Int, count: Int)

    fun onTabLayoutChanged(index: Int, count: Int)
}
