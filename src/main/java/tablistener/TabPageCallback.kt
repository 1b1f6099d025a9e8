package tablistener

/**
 * Hears the pager (or the tab layout's own selection animator) drive an XTabLayout: scroll
 * progress, scroll state and the selected page, with ViewPager's argument order.
 */
interface TabPageCallback {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onPageSelected(position: Int)
}
