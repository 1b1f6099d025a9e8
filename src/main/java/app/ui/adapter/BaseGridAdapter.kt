package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.x_2
import androidx.recyclerview.widget.RecyclerView
import click.ClickBinder
import app.format.NumberParser
import app.format.TimeUtils
import app.weldania.WeldaNiaResult
import app.lorvero.WeldaNiaCompletedItem
import app.lorvero.WeldaNiaMatchCount
import app.tabs.KitTab
import app.ui.list.ItemListSource
import com.google.android.gms.measurement.internal.b6_2
import com.velnenor.android.uikit.R.color
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.base.ext.ViewExt
import com.landaza.common.R.string
import com.landaza.spot.grid.historydetail.activity.WeldaNiaHistoryDetailActivity
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import spot.binding.GridOrderItemBinding
import spot.binding.GridProfitItemBinding
import spot.binding.GridSummaryItemBinding
import spot.binding.GridTabsItemBinding
import weldania.adapter.NoOpViewAction
import weldania.adapter.SelectFirstTabOnClickAction
import weldania.adapter.SelectTabOnClickAction
import weldania.adapter.WeldaNiaRunningDetailAdapter
import weldania.adapter.ToggleCompletedOrdersAction
import lorvero.GridRunTimeFormatter

/**
 * Base adapter for the spot grid detail list.
 *
 * View types: 1 = summary, 2 = tabs, 3 = completed item, 4 = order row.
 *
 * @param T The type of items this adapter displays.
 */
abstract class BaseGridAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListSource<T>
{

    lateinit var activity: Activity

    /**
     * Must be assigned before the adapter is attached, since every read goes through this lateinit
     * property.
     */
    lateinit var items: ArrayList<T>

    lateinit var layoutBinding: LayoutBinding

    var measurement: b6_2? = null

    final override fun itemList(): ArrayList<T>?
    {
        return items
    }

    final override fun getItemCount(): Int
    {
        val list: ArrayList<T>? = items
        if (list != null)
        {
            return list.size
        }
        return 0
    }

    final override fun getItemViewType(position: Int): Int
    {
        val list: ArrayList<T>? = items
        // Real view types are computed only once measurement is set and the list has items.
        // Otherwise the RecyclerView default of 0 is used, which onBindViewHolder does not bind.
        if (measurement != null && list != null && list.size > 0)
        {
            // Summary and Tabs are tested before WeldaNiaCompletedItem. Any other model becomes an
            // order row (type 4).
            val model = list[position] as WeldaNiaCompletedModel
            if (model is WeldaNiaResult.Summary)
            {
                return 1
            }
            if (model is WeldaNiaResult.Tabs)
            {
                return 2
            }
            if (model is WeldaNiaCompletedItem)
            {
                return 3
            }
            return 4
        }
        return super.getItemViewType(position)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as BindingViewHolder
        val item = items[position]
        // Binding requires this adapter to be a WeldaNiaRunningDetailAdapter and every item a
        // WeldaNiaCompletedModel, or the casts throw ClassCastException.
        val adapter = this as WeldaNiaRunningDetailAdapter
        val model = item as WeldaNiaCompletedModel
        val context: Context = adapter.activity
        val itemViewType = viewHolder.itemViewType
        val binding = viewHolder.layoutBinding

        // Branches follow the view types from getItemViewType. A type outside 1 to 4 matches no
        // branch and binds nothing.
        if (itemViewType != 1)
        {
            if (itemViewType != 2)
            {
                val result = adapter.result
                val appStyle = adapter.appStyle
                if (itemViewType == 3)
                {
                    val profitBinding = binding.viewBinding as GridProfitItemBinding
                    val completedItem = model as WeldaNiaCompletedItem
                    val titleText: TextView = profitBinding.titleText
                    val divider: View = profitBinding.divider
                    val arrowIcon: View = profitBinding.arrowIcon
                    val profitText: TextView = profitBinding.profitText
                    titleText.text = completedItem.title
                    val openGrid: OpenGrid? = result.summary?.openGrid
                    val profit = completedItem.getProfitString(openGrid, adapter.profitScale)
                    val profitValue = NumberParser.parseDouble(profit)
                    // The sign of the parsed profit picks the color: above zero uses the rise
                    // color, below zero the fall color, and exactly zero the primary text color.
                    val textColor: Int = if (profitValue > 0.0)
                    {
                        appStyle.riseColor
                    }
                    else if (profitValue < 0.0)
                    {
                        appStyle.fallColor
                    }
                    else
                    {
                        context.getColor(color.Color_PrimaryText)
                    }
                    val quoteAsset = openGrid?.quoteAsset
                    val formatted = WeldaNiaCompletedModel.formatWithAsset(adapter.quoteScale, profit, quoteAsset)
                    profitText.text = formatted ?: ViewExt.getString(string.placeholder)
                    profitText.setTextColor(textColor)
                    // The toggle action captures the position at bind time, together with the item
                    // and this adapter.
                    ClickBinder.setOnClick(profitBinding.rootLayout, ToggleCompletedOrdersAction(completedItem, adapter, position))
                    // Both branches set rotation and divider visibility, so a recycled holder
                    // never keeps the state of the row it showed before.
                    if (completedItem.expanded)
                    {
                        arrowIcon.rotation = -180.0f
                        divider.visibility = View.GONE
                        return
                    }
                    arrowIcon.rotation = 0.0f
                    divider.visibility = View.VISIBLE
                    return
                }
                if (itemViewType == 4)
                {
                    val orderBinding = binding.viewBinding as GridOrderItemBinding
                    val timeText: TextView = orderBinding.timeText
                    val sideText: TextView = orderBinding.sideText
                    // A null time is formatted as epoch 0 rather than a placeholder. Any
                    // formatting failure leaves the time empty.
                    timeText.text = runCatching {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(Date(model.time ?: 0L))
                    }.getOrDefault("")

                    // Order rows require result.summary to be loaded. The non-null assertions
                    // throw NullPointerException otherwise.
                    val amount = WeldaNiaCompletedModel.formatWithAsset(
                        adapter.quoteScale,
                        model.amount,
                        result.summary!!.openGrid?.quoteAsset
                    )
                    orderBinding.amountText.text = amount ?: ViewExt.getString(string.placeholder)

                    val quantity = WeldaNiaCompletedModel.formatWithAsset(
                        adapter.baseScale,
                        model.quantity,
                        result.summary!!.openGrid?.baseAsset
                    )
                    orderBinding.quantityText.text = quantity ?: ViewExt.getString(string.placeholder)

                    val price = model.price ?: ViewExt.getString(string.placeholder)
                    val quoteAsset = result.summary!!.openGrid?.quoteAsset ?: ""
                    val priceWithAsset = x_2.p(price, " ", quoteAsset)
                    // Wrap for right-to-left locales so the asset stays beside the number
                    orderBinding.priceText.text =
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                            y1.a_2.c().e(priceWithAsset)
                        else
                            priceWithAsset

                    orderBinding.detailText.text = model.detail ?: ViewExt.getString(string.placeholder)

                    var side = model.side ?: ViewExt.getString(string.placeholder)
                    val sideColor: Int
                    // The side is matched case-insensitively, so "buy" and "BUY" both get the
                    // localized label and rise color. An unrecognized side is shown as received in
                    // the primary text color, and a null side shows the placeholder.
                    if ("Buy".equals(model.side, ignoreCase = true))
                    {
                        side = ViewExt.getString(string._buy)
                        sideColor = appStyle.riseColor
                    }
                    else if ("Sell".equals(model.side, ignoreCase = true))
                    {
                        side = ViewExt.getString(string._sell)
                        sideColor = appStyle.fallColor
                    }
                    else
                    {
                        sideColor = context.getColor(color.Color_PrimaryText)
                    }
                    sideText.text = side
                    sideText.setTextColor(sideColor)
                    return
                }
            }
            else
            {
                val tabLayout: KitTabLayout = (binding.viewBinding as GridTabsItemBinding).tabLayout
                val selectedTab = adapter.selectedTab
                val selectedTabView: KitTab?
                if (selectedTab == null || selectedTab != 1)
                {
                    tabLayout.selectTab(1, false)
                    val otherTab = tabLayout.getTab(0)
                    if (otherTab is View)
                    {
                        ClickBinder.setOnClick(otherTab as View, SelectFirstTabOnClickAction(adapter, otherTab))
                    }
                    selectedTabView = tabLayout.getTab(1)
                }
                else
                {
                    tabLayout.selectTab(0, false)
                    val otherTab = tabLayout.getTab(1)
                    if (otherTab is View)
                    {
                        ClickBinder.setOnClick(otherTab as View, SelectTabOnClickAction(adapter, otherTab))
                    }
                    selectedTabView = tabLayout.getTab(0)
                }
                if (selectedTabView is View)
                {
                    // The selected tab gets a no-op action so tapping it again does nothing,
                    // replacing any listener left from an earlier binding.
                    ClickBinder.setOnClick(selectedTabView as View, NoOpViewAction.INSTANCE)
                    return
                }
            }
        }
        else
        {
            val summaryBinding = binding.viewBinding as GridSummaryItemBinding
            val durationText: TextView = summaryBinding.durationText
            val summary = model as WeldaNiaResult.Summary
            val matchCount: WeldaNiaMatchCount? = summary.matchCount
            // The count texts are written only when a match count is present. A missing single
            // count shows the placeholder.
            if (matchCount != null)
            {
                summaryBinding.primaryCountText.text =
                    matchCount.primaryCount?.toString() ?: ViewExt.getString(string.placeholder)
                summaryBinding.secondaryCountText.text =
                    matchCount.secondaryCount?.toString() ?: ViewExt.getString(string.placeholder)
            }
            val openGrid: OpenGrid? = summary.openGrid
            if (openGrid != null)
            {
                val quoteScale = adapter.quoteScale
                val baseScale = adapter.baseScale
                // History shows the run time up to the end time, a running grid up to now
                if (context is WeldaNiaHistoryDetailActivity)
                {
                    // The end time goes through TimeUtils.parseLong before it is passed as the
                    // reference time.
                    val endTime = TimeUtils.parseLong(openGrid.endTime)
                    val triggerTime = openGrid.triggerTime
                    val runTime = GridRunTimeFormatter.formatRunTime(endTime, openGrid.matchedCount, triggerTime)
                    durationText.text = runTime ?: ViewExt.getString(string.placeholder)
                }
                else
                {
                    val currentTimeMillis = System.currentTimeMillis()
                    val triggerTime = openGrid.triggerTime
                    val runTime = GridRunTimeFormatter.formatRunTime(currentTimeMillis, openGrid.matchedCount, triggerTime)
                    durationText.text = runTime ?: ViewExt.getString(string.placeholder)
                }
                val startPriceText: TextView = summaryBinding.startPriceText
                val stopAvgSellPriceText: TextView = summaryBinding.stopAvgSellPriceText
                val stopSellQtyText: TextView = summaryBinding.stopSellQtyText
                startPriceText.text =
                    openGrid.getStrategyStartPriceString(quoteScale) ?: ViewExt.getString(string.placeholder)
                summaryBinding.initialBuyQtyText.text =
                    openGrid.getInitialBuyQtyString(baseScale) ?: ViewExt.getString(string.placeholder)
                summaryBinding.initialEntryPriceText.text =
                    openGrid.getInitialEntryPriceString(quoteScale) ?: ViewExt.getString(string.placeholder)
                // Stop-sell quantity and average price appear only when the status is neither NEW
                // nor WORKING and cps is true.
                if (openGrid.strategyStatus != "NEW" && openGrid.strategyStatus != "WORKING" && openGrid.cps)
                {
                    summaryBinding.stopSellQtyLabel.visibility = View.VISIBLE
                    stopSellQtyText.visibility = View.VISIBLE
                    summaryBinding.stopAvgSellPriceLabel.visibility = View.VISIBLE
                    stopAvgSellPriceText.visibility = View.VISIBLE
                    stopSellQtyText.text =
                        openGrid.getStopSellQtyWithBaseAsset(baseScale) ?: ViewExt.getString(string.placeholder)
                    stopAvgSellPriceText.text =
                        openGrid.getStopAvgSellPriceWithQuoteAsset(quoteScale) ?: ViewExt.getString(string.placeholder)
                }
            }
        }
    }
}
