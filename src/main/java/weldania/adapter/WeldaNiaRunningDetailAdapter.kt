/*
 * Adapts a list of WeldaNiaCompletedModel rows. After setItems, the first two entries are the
 * completed and cancelled header objects from headerModels, followed by the given items.
 * onCreateViewHolder picks a layout by view type: types 1 and 2 reuse one cached binding each, and
 * other types build a fresh row only when config is set and the list is non-empty. Type 3 gives a
 * grid-detail row and any other type a reserved-fee row, each checked view by view, with
 * layoutInfo as the fallback. Every new holder passes through initTabs, which configures the
 * two-tab strip only for the cached tab binding. setMarketPair stores the pair, clears cached
 * values on completed items and triggers a full rebind.
 */
package weldania.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.core2.AppStyle
import app.weldania.WeldaNiaResult
import app.lorvero.WeldaNiaCompletedItem
import app.ui.adapter.BaseGridAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.adapter.LayoutBinding
import click.ClickBinder
import com.google.android.gms.measurement.internal.GridDetailListSetup
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.widget.tablayout.indicators.DrawableIndicator
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.data.beans.MarketPairList
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.spot.R
import com.landaza.spot.grid.orderdetail.fragment.CompletedPageSyncer
import com.landaza.spot.grid.orderdetail.fragment.OrderDetailTabAdapter
import com.landaza.spot.grid.orderdetail.fragment.TabLayoutWidthListener
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import spot.binding.CompletedOrderBinding
import spot.binding.PendingOrderBinding
import spot.binding.RunningDetailCompletedBinding
import spot.binding.RunningDetailTabBinding

class WeldaNiaRunningDetailAdapter(activity: FragmentActivity, type: Int) : BaseGridAdapter<WeldaNiaCompletedModel>(activity, ArrayList<WeldaNiaCompletedModel>(), GridDetailListSetup(activity, 1)) {
    /**
     * Keeps the constructor's type argument as a nullable Int; it is a different value from the
     * viewType parameter that onCreateViewHolder receives and switches on.
     */
    val viewType: Int? = type
    /**
     * Created once per adapter, so every setItems call re-inserts these same completedGrid and
     * cancelledGrid objects at the front of the list.
     */
    val headerModels: WeldaNiaResult = WeldaNiaResult().apply {
        completedGrid = WeldaNiaResult.CompletedGridDetail()
        cancelledGrid = WeldaNiaResult.CancelledGridDetail()
    }
    /**
     * Assigning this field directly skips the cache clearing and rebind that setMarketPair
     * performs.
     */
    @JvmField
    var marketPair: MarketPairList? = null
    /** Switches the completed page when the other tab is tapped (Select*TabOnClickAction). */
    @JvmField
    var completedPageSyncer: CompletedPageSyncer? = null
    /** Quantity decimals (the pair's step-size magnitude, "bundle_min_trade"). */
    var baseScale: Int = 0
    /** Price and quote-amount decimals (the pair's tick-size magnitude, "bundle_tick_size"). */
    var quoteScale: Int = 0
    /**
     * Single binding shared by every holder of view type 1; it is inflated on first use and
     * detached from its old parent before each reuse.
     */
    private var completedHolder: LayoutBinding<*>? = null
    /**
     * Same single-binding cache for view type 2; initTabs also compares holders against it to
     * decide whether a holder is the tab strip.
     */
    private var tabHolder: LayoutBinding<RunningDetailTabBinding>? = null
    val loadingState: AppStyle = AppStyle()

    /**
     * Fills loadingState from the activity once, at construction.
     */
    init {
        loadingState.loadFrom(activity)
    }

    /**
     * Replaces the contents of the existing list rather than swapping the list object, then puts
     * the two header models at the front. For items [a, b] the list becomes [completedGrid,
     * cancelledGrid, a, b]. Nothing changes when items or the current list is null, and an empty
     * items list still yields the two headers.
     */
    override
    fun setItems(items: ArrayList<WeldaNiaCompletedModel>?) {
        val itemList = getItems()
        if (itemList != null && items != null) {
            itemList.clear()
            itemList.addAll(items)
            val completedDetail = headerModels.completedGrid
            val cancelledDetail = headerModels.cancelledGrid
            // Removing one occurrence of each header first keeps a second copy from appearing when
            // the given items already contain them.
            itemList.remove(completedDetail)
            itemList.remove(cancelledDetail)
            // Cancelled is inserted at 0 before completed is, so completed ends at position 0 and
            // cancelled at position 1.
            itemList.add(0, cancelledDetail)
            itemList.add(0, completedDetail)
        }
    }

    /**
     * Configures the tab strip only when the holder wraps the cached tabHolder binding, and does
     * nothing for any other holder. It runs on every holder onCreateViewHolder returns. Each run
     * on the tab holder sets a new adapter and adds one more pre-draw listener to the same
     * KitTabLayout.
     */
    private fun initTabs(holder: ItemViewHolder<*>) {
        if (holder.config == tabHolder) {
            val activity = this.activity
            val binding = tabHolder!!.viewBinding as RunningDetailTabBinding
            val renew = ComponentValueProvider(this, 21)

            val tabLayout: KitTabLayout = binding.tabLayout
            val tabs = ArrayList<String>()
            // Tab order is fixed: grid orders first, reserved-fee orders second.
            tabs.add(tabLayout.resources.getString(R.string.spot_grid_grid_orders))
            tabs.add(tabLayout.resources.getString(R.string.spot_grid_reserved_fee_orders))
            val indicator = DrawableIndicator(activity)
            indicator.setMeasureMode(IndicatorMeasureMode.MODE_MATCH_EDGE)
            indicator.setIndicatorDrawable(com.velnenor.android.uikit.R.drawable.uikit_tablayout_selected_bg)
            tabLayout.indicator = indicator
            tabLayout.adapter = OrderDetailTabAdapter(tabs, tabLayout)
            // TabLayoutWidthListener gets the activity and the tab layout and is called before
            // each draw of the view tree.
            tabLayout.getViewTreeObserver().addOnPreDrawListener(
                TabLayoutWidthListener(
                    activity,
                    tabLayout
                )
            )
            // Tapping tabTips runs the click action built from the activity and the
            // ComponentValueProvider created above.
            ClickBinder.bind(binding.tabTips, q0_2(20, activity, renew))
        }
    }

    /**
     * Builds the holder for one view type. Types 1 and 2 get the cached single bindings. Any other
     * type inflates a fresh layout only when config is set and the list has items: 3 gives the
     * grid-detail row and every other value the reserved-fee row. A missing child view throws a
     * NullPointerException naming its resource.
     */
    override
    fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val activity = this.activity
        return when {
            viewType != 1 && viewType != 2 -> {
                // Starts as the fallback binding; the method returns early only when config and a
                // non-empty list are available.
                var binding: LayoutBinding<*>? = layoutInfo
                val config = this.config
                if (config != null) {
                    val infos = getItems()
                    if (infos != null && infos.size > 0) {
                        // config.a is used as the Activity whose layoutInflater inflates the rows;
                        // the casts below throw ClassCastException if it is any other Context.
                        val con: Context = config.a
                        when (viewType) {
                            2 ->
                                binding =
                                    LayoutBinding<RunningDetailTabBinding>(
                                        R.layout.spot_item_running_detail_completed_tab,
                                        RunningDetailTabBinding.inflate((con as Activity).layoutInflater, viewGroup as ViewGroup?)
                                    )

                            1 -> binding =
                                LayoutBinding<RunningDetailCompletedBinding>(
                                    R.layout.spot_item_running_detail_completed,
                                    RunningDetailCompletedBinding.inflate((con as Activity).layoutInflater, viewGroup as ViewGroup?)
                                )

                            3 -> {
                                // Inflated against viewGroup for its layout params but not
                                // attached to it, because attachToParent is false.
                                val view: View =
                                    (con as Activity).layoutInflater.inflate(R.layout.spot_item_running_detail_completed_grid, viewGroup, false)
                                // id of the view looked up last, named in the error when it is missing
                                var missingId = R.id.iv_detail_arrow
                                val detailIv: ImageView? = ViewBindings.findChildViewById(view, missingId)
                                if (detailIv != null) {
                                    missingId = R.id.tv_profits_title
                                    // tv_profits_title must exist for the row to be built,
                                    // although it is not passed into PendingOrderBinding.
                                    val profitTitleTv: TextView? = ViewBindings.findChildViewById(view, missingId)
                                    if (profitTitleTv != null) {
                                        missingId = R.id.tv_profits_value
                                        val profitValueTv: TextView? = ViewBindings.findChildViewById(view, missingId)
                                        if (profitValueTv != null) {
                                            missingId = R.id.tv_timestamp_title
                                            val timestampTitleTv: TextView? = ViewBindings.findChildViewById(view, missingId)
                                            if (timestampTitleTv != null) {
                                                missingId = R.id.v_divider
                                                val hr: View? = ViewBindings.findChildViewById(view, missingId)
                                                if (hr != null) {
                                                    // Only the arrow, profit value, timestamp title and
                                                    // divider go into the binding, with the inflated
                                                    // root cast to ConstraintLayout.
                                                    val binding7: PendingOrderBinding = PendingOrderBinding(
                                                        view as ConstraintLayout,
                                                        detailIv,
                                                        profitValueTv,
                                                        timestampTitleTv,
                                                        hr
                                                    )
                                                    binding = LayoutBinding<PendingOrderBinding>(
                                                        R.layout.spot_item_running_detail_completed_grid,
                                                        binding7
                                                    )
                                                    val itemViewHolder: ItemViewHolder<*> =
                                                        ItemViewHolder.Factory.create(activity, viewGroup, binding)
                                                    // initTabs leaves this holder alone because its
                                                    // binding is not tabHolder.
                                                    initTabs(itemViewHolder)
                                                    return itemViewHolder
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any lookup above returns null. missingId then holds
                                // that view's id, so getResourceName puts its full resource name
                                // in the message.
                                val str: String = "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                throw NullPointerException(str)
                            }

                            else -> {
                                // Every view type other than 1, 2 and 3 lands here and inflates
                                // the reserved-fee row.
                                val parent: ViewGroup = viewGroup
                                val view2: View = (con as Activity).layoutInflater.inflate(
                                    R.layout.spot_item_running_detail_completed_reserved_fee, parent, false
                                )
                                // id of the view looked up last, named in the error when it is missing
                                var missingId = R.id.tv_avg_price_title
                                // Title views are only checked for presence; the value view found
                                // after each title is the one kept for CompletedOrderBinding.
                                if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                    missingId = R.id.tv_avg_price_value
                                    val avgPriceTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                    if (avgPriceTvView != null) {
                                        missingId = R.id.tv_executed_title
                                        if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                            missingId = R.id.tv_executed_value
                                            val executedTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                            if (executedTvView != null) {
                                                missingId = R.id.tv_fee_title
                                                if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                                    missingId = R.id.tv_fee_value
                                                    val feeTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                                    if (feeTvView != null) {
                                                        missingId = R.id.tv_side_title
                                                        if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                                            missingId = R.id.tv_side_value
                                                            val sideTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                                            if (sideTvView != null) {
                                                                missingId = R.id.tv_time_title
                                                                if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                                                    missingId = R.id.tv_time_value
                                                                    val timeTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                                                    if (timeTvView != null) {
                                                                        missingId = R.id.tv_total_title
                                                                        if (ViewBindings.findChildViewById<TextView>(view2, missingId) != null) {
                                                                            missingId = R.id.tv_total_value
                                                                            val totalTvView: TextView? = ViewBindings.findChildViewById(view2, missingId)
                                                                            if (totalTvView != null) {
                                                                                missingId = R.id.v_divider
                                                                                // The divider must exist as well, though
                                                                                // CompletedOrderBinding is built from the root and
                                                                                // the six value views only.
                                                                                val divider: View? = ViewBindings.findChildViewById(view2, missingId)
                                                                                if (divider != null) {
                                                                                    binding = LayoutBinding<CompletedOrderBinding>(
                                                                                        R.layout.spot_item_running_detail_completed_reserved_fee,
                                                                                        CompletedOrderBinding(
                                                                                            view2 as ConstraintLayout,
                                                                                            avgPriceTvView,
                                                                                            executedTvView,
                                                                                            feeTvView,
                                                                                            sideTvView,
                                                                                            timeTvView,
                                                                                            totalTvView
                                                                                        )
                                                                                    )
                                                                                    val itemViewHolder: ItemViewHolder<*> =
                                                                                        ItemViewHolder.Factory.create(activity, viewGroup, binding)
                                                                                    initTabs(itemViewHolder)
                                                                                    return itemViewHolder
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Same failure path as the grid row: the lookup chain stops at the
                                // first missing view, and its id is named in the exception.
                                val str: String = "Missing required view with ID: " + view2.resources.getResourceName(missingId)
                                throw NullPointerException(str)
                            }
                        }
                    }
                }
                // This is reached with the layoutInfo fallback when config is null or the list is
                // empty; without a fallback layout the holder cannot be made.
                val itemViewHolder: ItemViewHolder<*> =
                    ItemViewHolder.Factory.create(activity, viewGroup, binding!!)
                // For the fallback binding, initTabs configures tabs only if that binding is the
                // tabHolder instance.
                initTabs(itemViewHolder)
                return itemViewHolder
            }

            // The tab strip is inflated once and reused, so every type-2 holder shares the same
            // root view and tab state.
            viewType == 2 -> {
                if (tabHolder == null) {
                    tabHolder = LayoutBinding<RunningDetailTabBinding>(
                        R.layout.spot_item_running_detail_completed_tab,
                        RunningDetailTabBinding.inflate(activity.getLayoutInflater(), viewGroup as ViewGroup?)
                    )
                }
                // A View can have only one parent, and attaching a view that still has one throws
                // IllegalStateException. The shared root is therefore detached from a previous
                // holder's parent before it is handed out again.
                if (tabHolder?.viewBinding?.root?.getParent() != null) {
                    (tabHolder?.viewBinding?.root?.getParent() as ViewGroup)
                        .removeView(tabHolder?.viewBinding?.root)
                }
                val itemViewHolder: ItemViewHolder<*> =
                    ItemViewHolder.Factory.create(activity, viewGroup, tabHolder!!)
                // This is the call where initTabs matches tabHolder and sets up the tabs.
                initTabs(itemViewHolder)
                return itemViewHolder
            }

            else -> {
                // View type 1 follows the same create-once pattern, cached in completedHolder.
                if (completedHolder == null) {
                    completedHolder = LayoutBinding<RunningDetailCompletedBinding>(
                        R.layout.spot_item_running_detail_completed,
                        RunningDetailCompletedBinding.inflate(activity.getLayoutInflater(), viewGroup as ViewGroup?)
                    )
                }
                // Detached from any previous parent for the same single-parent reason as the tab
                // root.
                if (completedHolder?.viewBinding?.root?.getParent() != null) {
                    (completedHolder?.viewBinding?.root?.getParent() as ViewGroup)
                        .removeView(completedHolder?.viewBinding?.root)
                }
                val itemViewHolder: ItemViewHolder<*> =
                    ItemViewHolder.Factory.create(activity, viewGroup, completedHolder!!)
                initTabs(itemViewHolder)
                return itemViewHolder
            }
        }
    }

    /**
     * Only WeldaNiaCompletedItem entries drop their cached values. Other entries, such as the
     * header models, stay untouched.
     */
    fun setMarketPair(marketPairList: MarketPairList?) {
        // The pair is stored before the rebind below, so rows bound afterwards see the new value.
        marketPair = marketPairList
        val infos = getItems()
        if (infos != null) {
            for (info in infos) {
                val model = info
                if (model is WeldaNiaCompletedItem) {
                    model.clearCachedValues()
                }
            }
        }
        // Signals a full data-set change, so rows are bound again with the cleared caches and the
        // new pair.
        notifyDataSetChanged()
    }
}
