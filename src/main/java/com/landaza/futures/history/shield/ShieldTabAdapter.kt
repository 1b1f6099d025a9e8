/*
 * Supplies the shield history tab strip: it builds a ShieldTabView for each prepared KitTab2, and
 * on selection it shows or hides the host activity's toolbar icons according to the page's tag.
 * tabItems and tabPages are read with the same position, so they must match in length and order.
 */
package com.landaza.futures.history.shield

import android.content.Context
import android.graphics.Typeface
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.finance.bean.TabPageBean
import tabs.KitTab
import app.tabs.KitTab2
import app.tabs.TabLayoutDescriber

class ShieldTabAdapter(
    val activity: FutureShieldHistoryActivity,
    val tabItems: ArrayList<KitTab2>,
    val plexRegularFont: Typeface,
    val plexMediumFont: Typeface,
    val tabPages: ArrayList<TabPageBean>
) : KitTabLayout.KitTabAdapter() {

    /**
     * Scrollable strip with gap mode 1: 6dp between tabs.
     */
    val tabStyle = TabLayoutDescriber(
        style = TabStyle.Scrollable,
        mode = 1,
        width = activity.dpToPx(6)
    )
    override val count get() = tabItems.size

    override fun createLayoutDescriber(): TabLayoutDescriber = tabStyle

    override fun createTab(context: Context, position: Int): KitTab {
        val item = tabItems[position]
        return ShieldTabView(context = context, tab = item, plexRegularFont = plexRegularFont, plexMediumFont = plexMediumFont)
    }
    override fun onTabSelected(position: Int) {
        val page = tabPages[position]
        // The deposit/withdraw page hides the right icon and leaves the second right icon as it
        // was; every other page shows the right icon and hides the second one.
        if (page.tag == "DEPOSIT_WITHDRAW") {
            activity.setRightIconVisible(false)
        } else {
            activity.setRightIconVisible(true)
            activity.setSecondRightIconVisible(false)
        }
    }
}
