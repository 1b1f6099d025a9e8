/*
 * Feeds XTabLayout with the grid screen's tabs, all read from activity.getTabItems(). On
 * selection, it swaps fragments in fragment_container. The chosen fragment is found by tag or
 * created by the fragment factory, added with its item's args if needed, resumed and shown, while
 * every other tab's existing fragment is capped at STARTED and hidden. It then paints the toolbar
 * and status bar in the item's colour, picks light or dark status bar icons by luminance, sets the
 * title, and sets the right-hand icons by the item's key. activity.tabIndex records the selected
 * index, so selecting the current tab again skips the fragment transaction.
 */
package com.landaza.spot.grid

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.landaza.spot.R
import com.landaza.widget.BncBottomNavTab
import com.landaza.widget.tablayout.TabLayoutDescriber
import com.landaza.widget.tablayout.XTabLayout
import app.trade.ui.MultiActionClickListener
import app.trade.ui.SymbolActionClickListener
import tabview.TabItem
import app.ui.ActionClickListener
import app.ui.DispatchClickListener2

class WeldaNiaTabAdapter(private val activity: WeldaNiaActivity) : XTabLayout.TabAdapter() {

    override fun getCount(): Int = activity.getTabItems().size

    override fun getLayoutDescriber2(): XTabLayout.LayoutDescriber = TabLayoutDescriber(1, 4)

    override fun createTabView(context: Context, position: Int): TabItem {
        activity.getTabItems()[position].run {
            // The tab shows the item's button drawable (type) and button title (tag), as the grid
            // screen's tab list (ScreenActionLambda kind 22) fills them.
            return BncBottomNavTab(type, context, tag)
        }
    }

    override fun onTabSelected(position: Int) {
        val tabItem = activity.getTabItems()[position]
        // fragmentName is both the class name for the factory and the lookup tag. add tags with
        // javaClass.name, so the lookup finds an added fragment only when fragmentName is that
        // fully qualified name.
        val tabId = tabItem.fragmentName
        // The item's colour (titleRes holds the colour value the tab list resolves).
        val statusBarColor = tabItem.titleRes
        val fragmentManager = activity.supportFragmentManager
        // This is the first item with the same fragmentName, which equals position unless two
        // items share one.
        val index = activity.getTabItems().indexOfFirst { it.fragmentName == tabId }
        // When the tab is already current, the fragment switch is skipped; colours, title and
        // icons below are still applied.
        if (index >= 0 && index <= activity.getTabItems().lastIndex && activity.tabIndex != index) {
            val fragment = activity.supportFragmentManager.run {
                findFragmentByTag(tabId) ?: fragmentFactory.instantiate(
                    WeldaNiaActivity::class.java.classLoader,
                    tabId,
                )
            }
            // allowStateLoss lets a selection made after the state is saved commit without
            // throwing IllegalStateException.
            fragmentManager.commit(allowStateLoss = true) {
                //如果当前fragment已经添加，不需要将fragment添加到FragmentLayout
                if (!fragment.isAdded) {
                    fragment.arguments = activity.getTabItems()[index].args
                    add(R.id.fragment_container, fragment, fragment.javaClass.name)
                }
                // Every tab other than the selected one is gathered, and each of their fragments
                // that already exists is limited and hidden.
                buildList<WeldaNiaActivity.TabItem> {
                    activity.getTabItems().forEachIndexed { itemIndex, item ->
                        if (itemIndex != index) {
                            add(item)
                        }
                    }
                }.forEach {
                    fragmentManager.findFragmentByTag(it.fragmentName)?.let { otherFragment ->
                        setMaxLifecycle(otherFragment, Lifecycle.State.STARTED) //fragment最大为STARTED
                        hide(otherFragment) //隐藏fragment
                    }
                }
                // Only the selected fragment may reach RESUMED.
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                show(fragment)
            }
            activity.tabIndex = index
        }
        activity.toolbar?.setBackgroundColor(statusBarColor)
        activity.window.apply {
            setStatusBarColor(statusBarColor)
            //设置状态栏图标深色和浅色
            val darkMode = Color.luminance(statusBarColor) >= 0.5f
            decorView.systemUiVisibility = if (darkMode) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Only the light-status-bar bit is cleared; the other flags are kept.
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        activity.setTitle(tabItem.title)

        // Keys not listed here leave the toolbar icons as they were.
        when (tabItem.key) {
            "spot_grid_trading" -> {
                // The note icon shows only when its tag holds true.
                activity.newNoteIcon?.isVisible = activity.newNoteIcon?.tag == true
                activity.setSecondRightIconVisible(true)
                activity.secondRightIcon?.setImageResource(R.drawable.spot_ic_grid_market_detail)
                // Both icon listeners receive the activity and the selected tab item.
                activity.secondRightIcon?.setOnClickListener(ActionClickListener(4, activity, tabItem))
                activity.setRightIconVisible(true)
                activity.setRightIcon(R.drawable.spot_grid_ic_qa)
                activity.setRightIconClickListener(DispatchClickListener2(8, activity, tabItem))
            }

            "spot_grid_running" -> {
                // The running tab shows no right-hand icons at all.
                activity.newNoteIcon?.isVisible = false
                activity.setRightIconVisible(false)
                activity.setSecondRightIconVisible(false)
            }

            "spot_grid_history" -> {
                activity.newNoteIcon?.isVisible = false
                activity.setSecondRightIconVisible(true)
                activity.secondRightIcon?.setImageResource(R.drawable.spot_ic_filter_order)
                activity.secondRightIcon?.setOnClickListener(
                    MultiActionClickListener(8, activity, tabItem)
                )
                activity.setRightIconVisible(true)
                activity.setRightIcon(com.landaza.finance.R.drawable.finance_ic_spot_history_calender)
                activity.setRightIconClickListener(
                    SymbolActionClickListener(5, activity, tabItem)
                )

            }
        }
    }
}
