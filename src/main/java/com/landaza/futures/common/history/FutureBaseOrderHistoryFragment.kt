/*
 * Shows a paged, filterable list of futures order history, with subclasses supplying the
 * presenter. Filter edits from the symbol selector, the time-range callback and the grid-trading
 * checkbox go into pendingFilterModel. refreshIfFilterChanged copies them into filterModel only
 * when the two differ, and then reloads from page 1. requestData sends filterModel's fields to the
 * presenter, which answers through onLoaded or onError with the same isLoadMore flag. onLoaded
 * advances the page, replaces or appends adapter items, and copies leverage and isolation from the
 * activity-scoped FutureAccountViewModel onto each order row.
 */
package com.landaza.futures.common.history

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesPositionViewModel
import analytics.Analytics
import app.ui.binding.AsterCheckboxGroupBinding
import app.ui.loadmore.LoadMoreAdapter
import app.wrappers.DispatchAdapter
import balance.CollectBalance
import click.ClickBinder as ClickUtils
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.ext.appContext
import com.landaza.base.ext.isFragmentAlive
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.R as FuturesR
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.exts.addLoadMoreListener
import com.landaza.futures.common.utils.FuturesTrackHelper
import com.landaza.futures.common.utils.OrdersNavigator
import com.landaza.futures.history.HistoryPresenter
import com.landaza.futures.history.UmOrderHistoryFragment
import com.landaza.util.ApplicationHolder
import app.recycler.DividerInsetDecoration
import app.recycler.TopSpacingDecoration
import ui.edgetoedge.DialogUtils
import app.errors.ErrorReporter
import app.order.dialog.SymbolFilterHolder
import style.AppStyleHolder
import java.lang.ref.WeakReference

abstract class FutureBaseOrderHistoryFragment : BaseAppFragment(), RangeCursor, HistoryListView {
    /**
     * Set in initData from createOrderHistoryPresenter; while it is null, requestData sends
     * nothing because of the safe call.
     */
    var presenter: OrderCallback? = null
    /**
     * Built in initViews only after every required view is found, so each later use reads it
     * through a safe call.
     */
    var binding: AsterCheckboxGroupBinding? = null
    var optionProvider: (() -> HistoryItemFormatter)? = null
    var symbolSelector: SymbolFilterHolder? = null
    /** Whether the list still owes a refresh (an open-order update set it while hidden). */
    var needsRefresh = false

    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same instance.
     */
    val orderViewModel by activityViewModels<TradeAnalysisViewModel>()

    /**
     * Source of the positions and leverages that onLoaded merges into order rows.
     */
    private val positionViewModel by activityViewModels<FutureAccountViewModel>()

    /**
     * Created once, on first access, which can come from the style observer, initViews or
     * onLoaded; subclasses may override it with their own adapter.
     */
    open val historyAdapter: LoadMoreAdapter<FutureHistoryDataBean> by lazy {
        androidx.compose.foundation.text.p_2(this, 9).invoke() as LoadMoreAdapter<FutureHistoryDataBean>
    }

    /**
     * The filter the last request used: refreshIfFilterChanged overwrites its criteria, onLoaded
     * advances page, and reloads reset page to 1.
     */
    val filterModel = FinanceOrderHistoryFilterModel.getDefault()

    /**
     * Collects UI edits before they are applied; refreshIfFilterChanged compares it with
     * filterModel by equality to decide whether a reload is due.
     */
    @JvmField
    val pendingFilterModel = FinanceOrderHistoryFilterModel.getDefault()

    /**
     * Both range getters read the applied filter, not the pending one, so a rejected or not yet
     * applied range is never reported here.
     */
    final override fun getCursor(): Long = filterModel.end

    final override fun getSize(): Long = filterModel.start


    /**
     * The three observers below are tied to this fragment's lifecycle: a balance event reloads
     * page 1, a style change redraws every row, and a removed-order update ends the
     * pull-to-refresh animation.
     */
    final override fun onInitData() {
        CollectBalance.observe(this) {
            filterModel.page = 1
            requestData(false)
        }
        val application = ApplicationHolder.getApplication()
        // The shared style LiveData is created on first use
        if (AppStyleHolder.appStyle == null) {
            AppStyleHolder.appStyle = x_2.b(application)
        }
        // The !! holds because the branch above fills the holder whenever it is empty.
        AppStyleHolder.appStyle!!.observe(this) { _ ->
            historyAdapter.notifyDataSetChanged()
        }
        // Overrides may return null, and then no removed-order observer is registered.
        getOpenOrderLiveData()?.observe(this) { _ ->
            binding?.refreshLayout?.finishRefresh()
        }

    }

    abstract fun createOrderHistoryPresenter(): HistoryPresenter?

    open fun createSymbolSelector(view: View): SymbolFilterHolder {
        return SymbolFilterHolder(view, childFragmentManager).apply {
            listener = object : SymbolFilterHolder.SelectionListener {
                override fun onSymbolChanged(symbol: String) {
                    pendingFilterModel.symbol = symbol
                    refreshIfFilterChanged()
                }

                override fun onTypeChanged(type: String) {
                    pendingFilterModel.type = type
                    refreshIfFilterChanged()
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "future_history_order_history"
    }

    override fun getLogName(): String {
        return this::class.java.simpleName
    }


    /**
     * Example: the applied symbol is "BTCUSDT" and the pending one becomes "ETHUSDT". The models
     * differ, so the pending values are copied over, the list scrolls to the top, page resets to
     * 1, load-more is switched off and a fresh first-page request goes out. When the models are
     * equal, nothing happens.
     */
    fun refreshIfFilterChanged() {
        if (filterModel != pendingFilterModel) {
            filterModel.copyProperties(pendingFilterModel)
            binding?.recyclerView?.scrollToPosition(0)
            filterModel.page = 1
            binding?.refreshLayout?.setEnableLoadMore(false)
            binding?.refreshLayout?.finishRefresh()
            requestData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner still showing before the first-page check below.
        binding?.refreshLayout?.finishRefresh()
        // the first page loads when the page first shows (the screen's refresh clears loaded to load it again)
        if (!loaded) {
            loaded = true
            requestData(false)
        }
        // isTrackingEnabled is final and returns true, so a page view is tracked on every resume.
        if (isTrackingEnabled()) {
            val pageTracker = Analytics.with(appContext()).pageTracker()
            WeakReference(this)
            pageTracker.trackPage()
        }
    }

    /**
     * Registers this fragment as the selector's time-range listener, so range picks arrive in
     * setRange, but only if obtainViewModelIfAttached runs the block.
     */
    open fun bindSymbolSelector(symbolSelector: SymbolFilterHolder) {
        obtainViewModelIfAttached { symbolSelector.setTimeRangeListener(this@FutureBaseOrderHistoryFragment) }
    }

    override fun onStart() {
        super.onStart()
        OrdersNavigator.openOrders(FuturesTrackHelper.At.Futures, FuturesTrackHelper.Type.HistoryOrder)
    }

    /**
     * Numbers go out as strings, and an empty symbol is sent as null instead of "". Because
     * onLoaded increments page after each response, a load-more request asks for the page after
     * the last one loaded.
     */
    open fun requestData(isLoadMore: Boolean) {
        presenter?.onOrderSubmitted(
            filterModel.page.toString(),
            filterModel.start.toString(),
            filterModel.end.toString(),
            filterModel.rows.toString(),
            filterModel.type,
            filterModel.strategyType,
            if (filterModel.symbol.isEmpty()) null else filterModel.symbol,
            isLoadMore
        )
    }


    /**
     * A failed load-more closes the footer as failed, while a failed refresh clears the
     * no-more-data flag. Only AquariusNetworkException errors are handed to the reporter; any
     * other error is passed as null.
     */
    final override fun onError(error: Throwable, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding?.refreshLayout?.finishLoadMore(false)
        } else {
            binding?.refreshLayout?.setNoMoreData(false)
        }
        ErrorReporter.reportError(this, if (error is AquariusNetworkException) error else null)
    }

    /**
     * Returns early once the fragment is no longer alive, since getString and showToast need an
     * attached fragment.
     */
    final override fun setRange(startTime: Long, endTime: Long) {
        if (!isFragmentAlive(this)) {
            return
        }
        // Checks run on the pending copy, and any failure restores both previous values and
        // returns before refreshing. For example, a start after the end shows the first toast and
        // leaves filterModel and the pending range unchanged. The order check runs before the
        // three-month check.
        val previousStart = pendingFilterModel.start
        val previousEnd = pendingFilterModel.end
        pendingFilterModel.setStartTime(startTime)
        pendingFilterModel.setEndTime(endTime)
        if (!pendingFilterModel.isStartEarlierThanEnd) {
            showToast(getString(CommonR.string.start_time_should_be_earlier_than_end_time))
            pendingFilterModel.setStartTime(previousStart)
            pendingFilterModel.setEndTime(previousEnd)
            return
        }
        if (!pendingFilterModel.isTimeRangeLessThan3Month) {
            showToast(getString(FinanceR.string.please_select_start_and_end_time_period_with_3_months))
            pendingFilterModel.setStartTime(previousStart)
            pendingFilterModel.setEndTime(previousEnd)
            return
        }
        refreshIfFilterChanged()
    }

    val futureType = "future"
    override fun getProductType(): String = futureType

    /**
     * Example: with rows = 20, a page of 20 items leaves noMoreData false and a page of 7 sets it
     * true. Either way page increments, even when the response is empty.
     */
    override fun onLoaded(items: List<*>, isLoadMore: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val data = items as List<FutureHistoryDataBean>
        val noMoreData = data.size < filterModel.rows
        historyAdapter.noMoreData = noMoreData
        filterModel.page++
        if (!isLoadMore) {
            // The empty text reflects only a first-page result; load-more responses never change
            // it.
            binding?.textView1?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            historyAdapter.replaceItemsAndNotify(ArrayList(data))
            binding?.refreshLayout?.setNoMoreData(noMoreData)
        } else {
            // The notified range starts one row before the appended items and covers one more row
            // than was added.
            val size = historyAdapter.itemCount - 1
            historyAdapter.items.addAll(data)
            historyAdapter.notifyItemRangeChanged(size, data.size + 1)
            binding?.refreshLayout?.setEnableLoadMore(!noMoreData)
            binding?.refreshLayout?.finishLoadMore(true)
        }

        // Enrichment walks every adapter item, not only the new page. Rows whose symbol has no
        // leverage entry are left as they are. isolated falls back to false when no position
        // matches, and associateBy keeps the last entry when a symbol repeats.
        val items = historyAdapter.items
        val position = positionViewModel.positions.value ?: emptyList()
        val positionInfoMap = position.associateBy { it.symbol }

        val leverageValue = positionViewModel.leverages.value ?: emptyList()
        val leversMap = leverageValue.associateBy { it.symbol }

        items?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach { item ->
                    if (item is FutureHistoryOrderHistoryItemBean) {
                        leversMap[item.symbol]?.let { f ->
                            item.leverage = f.leverage
                            item.isIsolated = positionInfoMap[item.symbol]?.isolated ?: false
                        }
                    }
                }
                historyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A constant route string, shared by every subclass because the getter is final.
     */
    final override val displayTitle: String get() {
        return "/orders/orders?type=delivery"
    }

    final override fun isTrackingEnabled(): Boolean = true

    final override fun getLayoutId(): Int {
        return FuturesR.layout.futures_fragment_order_history
    }

    /**
     * Hides the position view model and asks for a leverage refresh before setting up views.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        positionViewModel.setVisible(false)
        FuturesPositionViewModel.refreshLeverage(positionViewModel)
        // missingId is updated before each lookup, so if any lookup yields null the exception at
        // the end names that resource; all lookups must succeed before binding is built.
        var missingId = FuturesR.id.bb_switch_grid_trading
        val checkbox = t1_2.u(missingId, view) as AsterCheckbox?
        if (checkbox != null) {
            missingId = FuturesR.id.group_grid_trading
            val group = t1_2.u(missingId, view) as Group?
            if (group != null) {
                missingId = FuturesR.id.layout_filter
                if (t1_2.u(missingId, view) as ConstraintLayout? != null) {
                    missingId = FuturesR.id.ptr_refresh_layout
                    val refreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout?
                    if (refreshLayout != null) {
                        missingId = FuturesR.id.rv_history_list
                        val recyclerView = t1_2.u(missingId, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = FuturesR.id.tv_cancel_all
                            if (t1_2.u(missingId, view) as Space? != null) {
                                missingId = FuturesR.id.tv_empty
                                val emptyText = t1_2.u(missingId, view) as TextView?
                                if (emptyText != null) {
                                    missingId = FuturesR.id.tv_grid_trading
                                    val gridTradingText = t1_2.u(missingId, view) as TextView?
                                    if (gridTradingText != null) {
                                        binding = AsterCheckboxGroupBinding(
                                            view as ConstraintLayout,
                                            checkbox,
                                            group,
                                            refreshLayout,
                                            recyclerView,
                                            emptyText,
                                            gridTradingText
                                        )
                                        symbolSelector = createSymbolSelector(view).also { selector ->
                                            bindSymbolSelector(selector)
                                            // Seeds the pending filter with the selector's current
                                            // choice, turning a null symbol or type into an empty
                                            // string.
                                            pendingFilterModel.symbol = selector.selectedSymbol.orEmpty()
                                            pendingFilterModel.type = selector.selectedType ?: ""
                                        }
                                        binding?.apply {
                                            this.refreshLayout.setOnRefreshListener(DispatchAdapter(this@FutureBaseOrderHistoryFragment, 4))
                                            // The grid-trading group is hidden only for
                                            // UmOrderHistoryFragment instances.
                                            this.group.visibility =
                                                if (this@FutureBaseOrderHistoryFragment is UmOrderHistoryFragment) View.GONE else View.VISIBLE
                                            // Tapping the grid-trading text flips the checkbox, so
                                            // the label works as a second touch target.
                                            ClickUtils.onClick(this.textView2) {
                                                this.checkbox.isChecked = !this.checkbox.isChecked
                                            }
                                            this.checkbox.setOnCheckedChangeListener(
                                                StrategyToggleListener(this, this@FutureBaseOrderHistoryFragment, this.checkbox)
                                            )
                                        }
                                        // Adds a divider inset 15 dp and a top spacing of 12 dp;
                                        // the load-more listener requests with isLoadMore set to
                                        // true.
                                        binding?.recyclerView?.apply {
                                            addItemDecoration(
                                                DividerInsetDecoration(
                                                    ColorDrawable(hostContext.getColor(R.color.color_lineSubtle)),
                                                    resources.getDimensionPixelSize(CommonR.dimen.dp_1),
                                                    DialogUtils.dpToPx(15)
                                                )
                                            )
                                            addItemDecoration(TopSpacingDecoration(DialogUtils.dpToPx(12)))
                                            layoutManager = LinearLayoutManager(context)
                                            adapter = historyAdapter
                                            addLoadMoreListener { requestData(true) }
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Creates the presenter and starts paging from page 1.
     */
    final override fun initData(savedInstanceState: Bundle?) {
        presenter = createOrderHistoryPresenter()
        filterModel.page = 1
    }

    /**
     * Resolves FutureAccountViewModel from the activity's store with its default factory, giving
     * the instance that positionViewModel also uses; requireActivity throws when the fragment is
     * detached.
     */
    open fun getOpenOrderLiveData(): LiveData<FutureHistoryOpenOrderItemBean>? {
        val activity = requireActivity()
        return ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[FutureAccountViewModel::class.java].removedOrder
    }
}
