/*
 * Binds a RecyclerView of grid strategy detail rows, choosing one of four row layouts for each
 * item from the model's runtime type. getItemViewType gives each item a type from 1 to 4 only when
 * config is set and the list is non-empty, and onBindViewHolder switches on the holder's type. It
 * fills a summary, a tab strip, a completed-grid row whose arrow follows its selected flag, or an
 * order row. Binding reads scales, market pair, colours, header models and the selected tab from
 * the adapter cast to WeldaNiaRunningDetailAdapter. Click actions built per row hold the adapter
 * and position, so the list and its positions are shared with them.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.x_2
import androidx.core.text.BidiFormatter
import androidx.recyclerview.widget.RecyclerView
import click.ClickBinder
import app.format.NumberParser
import app.format.TimeUtils
import app.weldania.WeldaNiaResult
import app.lorvero.WeldaNiaCompletedItem
import app.lorvero.WeldaNiaMatchCount
import tabs.KitTab
import app.ui.list.ItemListSource
import app.refresh.RefreshableAdapter
import com.google.android.gms.measurement.internal.GridDetailListSetup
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
import spot.binding.CompletedOrderBinding
import spot.binding.PendingOrderBinding
import spot.binding.RunningDetailCompletedBinding
import spot.binding.RunningDetailTabBinding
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
abstract class BaseGridAdapter<T>(var activity: Activity, items: ArrayList<T>?, config: GridDetailListSetup?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListSource<T>, RefreshableAdapter<T>
{

    /** The rows; ToggleCompletedOrdersAction edits the list in place. */
    @JvmField
    var items: ArrayList<T>? = items

    /** The layout a holder falls back to when the list has no typed rows yet. */
    var layoutInfo: LayoutBinding<*>? = null

    /**
     * Only whether this is null matters in the shown code: while it is null, every position
     * reports RecyclerView.Adapter's default view type.
     */
    var config: GridDetailListSetup? = config

    override fun getItems(): ArrayList<T>? = items

    /**
     * Replaces the reference only; the list is not copied and no change notification is sent from
     * here.
     */
    override fun setItems(items: ArrayList<T>?)
    {
        this.items = items
    }

    /**
     * Returns the same list instance as getItems, so callers can change the rows in place.
     */
    final override fun itemList(): ArrayList<T>?
    {
        return items
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder's non-null assertion is not reached
     * through the RecyclerView in that state.
     */
    final override fun getItemCount(): Int
    {
        val list: ArrayList<T>? = items
        if (list != null)
        {
            return list.size
        }
        return 0
    }

    /**
     * Falls back to the superclass type when config or the list is missing or the list is empty,
     * so all four types need both to be set.
     */
    final override fun getItemViewType(position: Int): Int
    {
        val list: ArrayList<T>? = items
        if (config != null && list != null && list.size > 0)
        {
            // Summary and Tabs are tested before WeldaNiaCompletedItem. Any other model becomes an
            // order row (type 4).
            val model = list[position] as WeldaNiaCompletedModel
            // The checks run in order, so a model matching several types gets the earliest one;
            // for example, a CompletedGridDetail gets 1 and is bound as the summary.
            if (model is WeldaNiaResult.CompletedGridDetail)
            {
                return 1
            }
            // A CancelledGridDetail gets 2, and onBindViewHolder binds type 2 as the tab strip
            // rather than as a detail row.
            if (model is WeldaNiaResult.CancelledGridDetail)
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

    /**
     * The item and adapter casts run before the type switch, so a holder with a type outside 1 to
     * 4, such as the default from the superclass, still needs a WeldaNiaCompletedModel item and
     * then binds nothing.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as ItemViewHolder<*>
        val item = items!![position]
        // Binding requires this adapter to be a WeldaNiaRunningDetailAdapter and every item a
        // WeldaNiaCompletedModel, or the casts throw ClassCastException.
        val adapter = this as WeldaNiaRunningDetailAdapter
        val model = item as WeldaNiaCompletedModel
        val context: Context = adapter.activity
        val itemViewType = viewHolder.itemViewType
        // The holder's view binding is cast to a different class for each type, so a holder whose
        // layout does not match its type throws ClassCastException.
        val binding = viewHolder.config

        if (itemViewType != 1)
        {
            if (itemViewType != 2)
            {
                // The completed grid's open grid in these header models supplies the asset names
                // for both type 3 and type 4 rows.
                val result = adapter.headerModels
                val appStyle = adapter.loadingState
                if (itemViewType == 3)
                {
                    val profitBinding = binding.viewBinding as PendingOrderBinding
                    val completedItem = model as WeldaNiaCompletedItem
                    val titleText: TextView = profitBinding.tvTimestampTitle
                    val divider: View = profitBinding.vDivider
                    val arrowIcon: View = profitBinding.ivDetailArrow
                    val profitText: TextView = profitBinding.tvProfitsValue
                    titleText.text = completedItem.formattedCompletionTime
                    val openGrid: OpenGrid? = result.completedGrid.openGrid
                    // The profit is computed from the open grid and the adapter's market pair, and
                    // then parsed to choose the colour before it is formatted for display.
                    val profit = completedItem.computeTotalAmount(openGrid, adapter.marketPair)
                    val profitValue = NumberParser.parseDouble(profit)
                    // The colour follows the sign of the parsed value: a profit of 1.5 uses the
                    // increasing colour, -0.2 uses the decreasing colour, and 0 uses the primary
                    // text colour.
                    val textColor: Int = if (profitValue > 0.0)
                    {
                        appStyle.increasingColor
                    }
                    else if (profitValue < 0.0)
                    {
                        appStyle.decreasingColor
                    }
                    else
                    {
                        context.getColor(color.Color_PrimaryText)
                    }
                    val quoteAsset = openGrid?.quoteAsset
                    val formatted = WeldaNiaCompletedModel.formatValue(adapter.quoteScale, profit, quoteAsset)
                    // formatValue returns null when it cannot format, and the placeholder string
                    // is shown instead.
                    profitText.text = formatted ?: ViewExt.getString(string.placeholder)
                    profitText.setTextColor(textColor)
                    // The click action receives this row's position, so it depends on positions
                    // staying in step with the list.
                    ClickBinder.setOnClick(profitBinding.root, ToggleCompletedOrdersAction(completedItem, adapter, position))
                    // A selected row has its arrow turned by -180 degrees and its divider hidden;
                    // an unselected row resets both, which also clears state left on a recycled
                    // holder.
                    if (completedItem.selected)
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
                    val orderBinding = binding.viewBinding as CompletedOrderBinding
                    val timeText: TextView = orderBinding.tvTimeValue
                    val sideText: TextView = orderBinding.tvSideValue
                    // A null dealTime is formatted as epoch time 0 in the default locale and time
                    // zone, and any exception during formatting leaves the time empty.
                    timeText.text = runCatching {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(Date(model.dealTime ?: 0L))
                    }.getOrDefault("")

                    // The assets come from the completed grid's open grid.
                    val amount = WeldaNiaCompletedModel.formatValue(
                        adapter.quoteScale,
                        model.totalAmount,
                        result.completedGrid.openGrid?.quoteAsset
                    )
                    orderBinding.tvTotalValue.text = amount ?: ViewExt.getString(string.placeholder)

                    // The quantity uses the base scale and base asset, while the total above uses
                    // the quote scale and quote asset.
                    val quantity = WeldaNiaCompletedModel.formatValue(
                        adapter.baseScale,
                        model.executedQty,
                        result.completedGrid.openGrid?.baseAsset
                    )
                    orderBinding.tvExecutedValue.text = quantity ?: ViewExt.getString(string.placeholder)

                    // Unlike the total and the quantity, the average price is shown as the model's
                    // raw string, with no scale applied.
                    val price = model.avgPrice ?: ViewExt.getString(string.placeholder)
                    // A missing open grid or quote asset gives an empty string, so only the price
                    // and its separator remain.
                    val quoteAsset = result.completedGrid.openGrid?.quoteAsset ?: ""
                    val priceWithAsset = x_2.p(price, " ", quoteAsset)
                    // Wrap for right-to-left locales so the asset stays beside the number
                    orderBinding.tvAvgPriceValue.text =
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                            BidiFormatter.getInstance().unicodeWrap(priceWithAsset)
                        else
                            priceWithAsset

                    // A null fee detail shows the placeholder.
                    orderBinding.tvFeeValue.text = model.getFeeDetails() ?: ViewExt.getString(string.placeholder)

                    // An unrecognised side is shown as its raw value, or as the placeholder when
                    // null, in the primary text colour.
                    var side = model.side ?: ViewExt.getString(string.placeholder)
                    val sideColor: Int
                    // The comparison ignores case: "BUY" is shown as the localised buy string in
                    // the increasing colour, and "sell" as the localised sell string in the
                    // decreasing colour.
                    if ("Buy".equals(model.side, ignoreCase = true))
                    {
                        side = ViewExt.getString(string._buy)
                        sideColor = appStyle.increasingColor
                    }
                    else if ("Sell".equals(model.side, ignoreCase = true))
                    {
                        side = ViewExt.getString(string._sell)
                        sideColor = appStyle.decreasingColor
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
                // The tab strip's selection mirrors the adapter's viewType and is set again on
                // every bind.
                val tabLayout: KitTabLayout = (binding.viewBinding as RunningDetailTabBinding).tabLayout
                // When viewType is 1, tab 0 is selected and tab 1 gets SelectTabOnClickAction;
                // when it is null or any other value, tab 1 is selected and tab 0 gets
                // SelectFirstTabOnClickAction.
                val selectedTab = adapter.viewType
                val selectedTabView: KitTab?
                if (selectedTab == null || selectedTab != 1)
                {
                    tabLayout.selectTab(1, false)
                    val otherTab = tabLayout.getTabAt(0)
                    if (otherTab is View)
                    {
                        ClickBinder.setOnClick(otherTab as View, SelectFirstTabOnClickAction(adapter, otherTab))
                    }
                    selectedTabView = tabLayout.getTabAt(1)
                }
                else
                {
                    tabLayout.selectTab(0, false)
                    val otherTab = tabLayout.getTabAt(1)
                    if (otherTab is View)
                    {
                        ClickBinder.setOnClick(otherTab as View, SelectTabOnClickAction(adapter, otherTab))
                    }
                    selectedTabView = tabLayout.getTabAt(0)
                }
                // The selected tab is bound to NoOpViewAction, and tabs that are not Views get no
                // click binding at all.
                if (selectedTabView is View)
                {
                    ClickBinder.setOnClick(selectedTabView as View, NoOpViewAction.instance)
                    return
                }
            }
        }
        else
        {
            // Type 1 rows bind the summary of a CompletedGridDetail.
            val summaryBinding = binding.viewBinding as RunningDetailCompletedBinding
            val durationText: TextView = summaryBinding.avgDailyMatchedTradesValue
            val summary = model as WeldaNiaResult.CompletedGridDetail
            val matchCount: WeldaNiaMatchCount? = summary.details
            // When details are null, the two count views are left untouched, so a recycled holder
            // can keep its earlier text.
            if (matchCount != null)
            {
                summaryBinding.totalMatchedTradesValue.text =
                    matchCount.matchedCount?.toString() ?: ViewExt.getString(string.placeholder)
                summaryBinding.matchedTradesValue.text =
                    matchCount.latestMatchedCount?.toString() ?: ViewExt.getString(string.placeholder)
            }
            val openGrid: OpenGrid? = summary.openGrid
            if (openGrid != null)
            {
                val quoteScale = adapter.quoteScale
                val baseScale = adapter.baseScale
                // History shows the run time up to the end time, a running grid up to now
                if (context is WeldaNiaHistoryDetailActivity)
                {
                    // In the history screen the run time is measured up to the grid's parsed end
                    // time; in any other screen it is measured up to the current time.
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
                val startPriceText: TextView = summaryBinding.strategyStartPriceValue
                val stopAvgSellPriceText: TextView = summaryBinding.avgSellPriceAtStopValue
                val stopSellQtyText: TextView = summaryBinding.sellQtyAtStopValue
                // Each of the three values falls back to the placeholder when the open grid
                // returns null; prices use the quote scale and the buy quantity uses the base
                // scale.
                startPriceText.text =
                    openGrid.getStrategyStartPriceString(quoteScale) ?: ViewExt.getString(string.placeholder)
                summaryBinding.initialBuyQtyValue.text =
                    openGrid.getInitialBuyQtyString(baseScale) ?: ViewExt.getString(string.placeholder)
                summaryBinding.initialEntryPriceValue.text =
                    openGrid.getInitialEntryPriceString(quoteScale) ?: ViewExt.getString(string.placeholder)
                // The stop rows are shown only after the strategy has left NEW and WORKING and cps
                // is true; for example, a grid in WORKING status skips this block.
                if (openGrid.strategyStatus != "NEW" && openGrid.strategyStatus != "WORKING" && openGrid.cps)
                {
                    summaryBinding.sellQtyAtStopTitle.visibility = View.VISIBLE
                    stopSellQtyText.visibility = View.VISIBLE
                    summaryBinding.avgSellPriceAtStopTitle.visibility = View.VISIBLE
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
