package tabadapter

import android.view.View
import com.landaza.widget.tablayout.XTabLayout
import tabview.TabItem

/**
 * Click on the tab at [position]: a click on the selected tab is a reselection for the adapter,
 * any other selects that tab, smoothly.
 */
class TabClickListener(
    private val adapter: XTabLayout.TabAdapter,
    private val position: Int,
    private val tab: TabItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val layout = adapter.tabLayout ?: return
        if (layout.currentItem == position) {
            adapter.onTabReselected(position, tab)
        } else {
            layout.setCurrentItem(position, true)
        }
    }
}
