package app.tabs

/** Hears the pager driving a tab layout: scroll progress, scroll state and the selected page. */
interface TabSelectionListener {
    fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onPageSelected(position: Int)
}
