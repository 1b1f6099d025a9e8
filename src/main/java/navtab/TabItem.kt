package navtab

/**
 * A tab of a tab layout under the names the bottom-navigation tabs use: the selection entering it
 * ([onEnter]) or leaving it ([onLeave]) with the progress of the move, and the tab laid out as
 * selected ([onSelected]) or not ([onDeselected]) of `count` tabs. The layout's own callbacks
 * ([tabview.TabItem]) hand on to these.
 */
interface TabItem : tabview.TabItem {
    fun onEnter(toSelected: Boolean, position: Int, targetPosition: Int, progress: Float)

    fun onLeave(fromSelected: Boolean, position: Int, targetPosition: Int, progress: Float)

    fun onSelected(position: Int, count: Int)

    fun onDeselected(position: Int, count: Int)

    override fun onTabAnimationStart(selected: Boolean, position: Int, targetPosition: Int, progress: Float) =
        onEnter(selected, position, targetPosition, progress)

    override fun onTabAnimationUpdate(selected: Boolean, position: Int, targetPosition: Int, progress: Float) =
        onLeave(selected, position, targetPosition, progress)

    override fun onTabSizeChanged(position: Int, count: Int) = onDeselected(position, count)

    override fun onTabLayoutChanged(position: Int, count: Int) = onSelected(position, count)
}
