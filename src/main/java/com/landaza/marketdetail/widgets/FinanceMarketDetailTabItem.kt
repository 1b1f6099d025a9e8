/*
 * Builds a row of selectable tabs from a list of titles and reports which tab the user picks. The
 * item inflates its own layout and looks up the tab container. If that lookup fails, the failure
 * is sent to the tracker and the binding stays null. setTabWidgets rebuilds every tab, gives each
 * its own binding and selects the first. Each click clears the tab at selectedIndex, selects the
 * clicked tab, stores its index and calls selectionListener. The tab widgets restyle themselves
 * whenever their selected state changes.
 */
package com.landaza.marketdetail.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.c
import androidx.compose.ui.layout.t1_2
import app.binding.DividerTextBinding
import app.binding.ViewLinearBinding
import com.landaza.base.track.JsonTracker
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.marketdetail.R

class FinanceMarketDetailTabItem(
    context: Context,
    attrSet: AttributeSet?
) : LinearLayout(context, attrSet, 0), MarketDetailTrackMixin
{
    companion object {
        /**
         * Index selected after every rebuild; setTabWidgets resets selectedIndex to it and marks
         * only that tab selected.
         */
        const val defaultSelection = 0
    }

    @JvmField
    val binding: ViewLinearBinding? = run {
        // Inflating with this item as root attaches the layout to the item and returns the item,
        // so the container lookup below searches this item's own tree.
        val view: View? = LayoutInflater.from(context).inflate(R.layout.marketdetail_item_market_detail_tab, this)
        runCatching {
            if (view == null) {
                null
            } else {
                val containerId = R.id.ll_tab_widget
                val container = t1_2.u(containerId, view) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(containerId)
                    )
                ViewLinearBinding(view, container)
            }
        }.getOrElse { error ->
            JsonTracker.putJsonSafely(
                "key_lib_viewbinding_bind_fail",
                ViewLinearBinding::class.java.canonicalName + " : " + error.message
            )
            // A lookup failure is reported under the bind-fail key with the binding class name and
            // error message, and binding stays null; setTabWidgets then returns without building
            // any tabs.
            null
        }
    }
    init {
        setOrientation(VERTICAL)
    }

    @JvmField
    var selectedIndex: Int = 0
    // Both values are computed once at construction: tabSpacing becomes the end margin between
    // tabs and tabHeight the fixed height of every tab.
    private val tabSpacing: Int = c.b(context, 1, 28f).toInt()
    private val tabHeight: Int = c.b(context, 1, 44f).toInt()

    // Called after the selection state and selectedIndex are updated, with the clicked tab and its
    // list index; by default it does nothing.
    @JvmField var selectionListener: (View, Int) -> Unit = { _, _ -> }

    fun setTabWidgets(widgetTitles: List<String>) {
        val container = binding?.container ?: return
        // Reset before rebuilding so that it points at the first tab, which is the one marked
        // selected below.
        selectedIndex = defaultSelection

        // Old tabs are dropped on every call; an empty list leaves the container empty.
        container.removeAllViews()
        if (widgetTitles.isNotEmpty()) {
            widgetTitles.forEachIndexed { index, title ->
                val tabWidget = FinanceMarketDetailTabWidget(container.context, null, 0)
                var inflatedViewBinding: DividerTextBinding? = null
                try {
                    val view: View? = LayoutInflater.from(container.context)
                        .inflate(R.layout.marketdetail_widget_market_detail_tab, tabWidget)
                    inflatedViewBinding = runCatching {
                        if (view == null) {
                            null
                        } else {
                            // viewId is moved to each id before its lookup, so the thrown message
                            // names the first view that is missing.
                            var viewId = R.id.tv_tab_widget_title
                            val label = t1_2.u(viewId, view) as TextView?
                            if (label != null) {
                                viewId = R.id.v_tab_widget_indicator
                                val divider: View? = t1_2.u(viewId, view)
                                if (divider != null) {
                                    return@runCatching DividerTextBinding(view, label, divider)
                                }
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(viewId)
                            )
                        }
                    }.getOrElse { error ->
                        val message = DividerTextBinding::class.java.canonicalName + " : " + error.message
                        JsonTracker.putJsonSafely("key_lib_viewbinding_bind_fail", message)
                        // A tab without a binding is still added and can be clicked, but
                        // setWidgetTitle and setSelected leave it with no title and no styling.
                        null
                    }
                } catch (e: Exception) {
                    // A failed inflation leaves the tab without a binding
                }
                // Assigned before the title and selection are set, because the tab's setters do
                // nothing while its binding is null.
                tabWidget.binding = inflatedViewBinding
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
                // Every tab except the last gets the end margin; with three titles, indices 0 and
                // 1 get tabSpacing and index 2 gets none.
                if (index < widgetTitles.size - 1) {
                    params.marginEnd = tabSpacing
                }
                tabWidget.layoutParams = params
                tabWidget.setWidgetTitle(title)
                tabWidget.isSelected = index == defaultSelection
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(tabWidget)
                // Example: with tab 0 selected, clicking tab 2 deselects child 0, selects tab 2,
                // sets selectedIndex to 2 and calls the listener with 2; clicking the tab that is
                // already selected deselects and reselects it and still calls the listener.
                tabWidget.setOnClickListener { clickedView ->
                    val tabs = binding?.container ?: return@setOnClickListener
                    tabs.getChildAt(selectedIndex)?.isSelected = false
                    clickedView.isSelected = true
                    selectedIndex = index
                    selectionListener(clickedView, index)
                }
                // Tabs are added in list order, so each child position equals its list index,
                // which the click handler relies on through getChildAt(selectedIndex).
                container.addView(tabWidget)
            }
        }
    }
}
