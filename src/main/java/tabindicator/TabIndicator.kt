package tabindicator

import app.tabs.TabBounds

/**
 * The indicator of an XTabLayout (usually a view, which the layout then hosts over or under its
 * tabs): it follows the pager's scroll and selection, and gets the tabs' bounds after each layout.
 */
interface TabIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onPageSelected(position: Int)

    fun onLayout(positions: List<TabBounds>)
}
