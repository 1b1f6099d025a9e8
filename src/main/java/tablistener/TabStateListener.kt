package tablistener

/**
 * Hears how the selection moves over the tabs of an XTabLayout: a tab fading in towards the
 * selection ([onTabAnimationStart]) or out of it ([onTabAnimationUpdate]) with the progress of the
 * move, and a tab laid out as unselected ([onTabSizeChanged]) or selected ([onTabLayoutChanged]).
 * [app.pager.PageFadeController] reports the fades under its own names, which hand on here.
 */
interface TabStateListener : app.tabs.TabStateListener {
    fun onTabAnimationStart(selected: Boolean, index: Int, targetIndex: Int, progress: Float)

    fun onTabAnimationUpdate(selected: Boolean, index: Int, targetIndex: Int, progress: Float)

    override fun onFadeIn(scrolling: Boolean, page: Int, currentPage: Int, positionOffset: Float) =
        onTabAnimationStart(scrolling, page, currentPage, positionOffset)

    override fun onFadeOut(up: Boolean, page: Int, currentPage: Int, positionOffset: Float) =
        onTabAnimationUpdate(up, page, currentPage, positionOffset)
}
