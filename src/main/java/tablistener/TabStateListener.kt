package tablistener

/**
 * Hears how the selection moves over the tabs of an XTabLayout: a tab the selection moves towards
 * ([onTabAnimationStart]) or away from ([onTabAnimationUpdate]) with the progress of the move, and
 * a tab laid out as unselected ([onTabSizeChanged]) or selected ([onTabLayoutChanged]).
 * [app.pager.PageFadeController] reports these under its own names: fadeInPage for the tab being
 * left (and each unselected tab at rest), fadeOutPage for the tab being entered.
 */
interface TabStateListener : app.tabs.TabStateListener {
    fun onTabAnimationStart(selected: Boolean, index: Int, targetIndex: Int, progress: Float)

    fun onTabAnimationUpdate(selected: Boolean, index: Int, targetIndex: Int, progress: Float)

    override fun onFadeIn(scrolling: Boolean, page: Int, currentPage: Int, positionOffset: Float) =
        onTabAnimationUpdate(scrolling, page, currentPage, positionOffset)

    override fun onFadeOut(up: Boolean, page: Int, currentPage: Int, positionOffset: Float) =
        onTabAnimationStart(up, page, currentPage, positionOffset)
}
