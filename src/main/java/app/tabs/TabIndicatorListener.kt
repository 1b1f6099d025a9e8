package app.tabs

/**
 * Hears per-tab progress from [TabIndicatorTracker] while the pager scrolls: a tab going out
 * (onPageScrollPreview), a tab coming in (onPageScrollSettled), and a tab becoming selected or
 * deselected. [tabCount] is the number of tabs; [enable] tells whether the scroll runs from left to
 * right.
 */
interface TabIndicatorListener {
    fun onPageScrollPreview(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float)

    fun onPageScrollSettled(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float)

    fun onPageSelectedPreview(position: Int, tabCount: Int)

    fun onPageScrollOffset(position: Int, tabCount: Int)

    /** The tracker's name for a tab going out. */
    fun onRightIndicatorChanged(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float) =
        onPageScrollPreview(enable, position, tabCount, positionOffset)

    /** The tracker's name for a tab coming in. */
    fun onLeftIndicatorChanged(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float) =
        onPageScrollSettled(enable, position, tabCount, positionOffset)
}
