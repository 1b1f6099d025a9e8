package app.tabs

/** Hears a page fading in or out while the pager scrolls (PageFadeController). */
interface TabStateListener {
    fun onFadeIn(scrolling: Boolean, page: Int, currentPage: Int, positionOffset: Float)

    fun onFadeOut(up: Boolean, page: Int, currentPage: Int, positionOffset: Float)
}
