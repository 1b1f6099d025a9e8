/*
 * Shows TWAP orders in a pull-to-refresh list that switches between a history view and a running
 * view, filtered by symbol, direction and time range. Time picks are written into draftFilter by
 * setRange, which checks them and calls applyFilter; applyFilter copies the draft into
 * appliedFilter and reloads. refreshList reads appliedFilter. In running mode it asks the TWAP
 * view model for page 1 of running orders, and load-more asks for the pages after it. In history
 * mode it reloads the view model's orders. Each list the view model publishes replaces the
 * adapter's items, and getSize and getCursor hand appliedFilter's start and end to RangeCursor.
 */
package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.ext.isFragmentActive
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.history.RangeCursor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import androidx.compose.animation.core.a1_2
import androidx.compose.foundation.y_2
import com.landaza.finance.bean.SymbolFilterBean
import databinding.FuturesFragmentHistoryTwapOrderBinding

import clicks.click

/**
 * History of TWAP orders, filtered by symbol, direction and time range.
 */
class UmHistoryTwapOrderFragment : UmBaseTwapOrderFragment(), RangeCursor {

    /**
     * Decides which request path refreshList and onLoadMore take. History (false) is the starting
     * mode, and initViews resets it each time the view is created.
     */
    var running = false

    /** Running orders are asked for with the filter (refreshList, onLoadMore), so only the history list is filtered here. */
    val skipLocalFilter: Boolean get() = running

    /**
     * These views are read through the lazy binding, so they belong to the same inflated layout
     * that createContentView returns.
     */
    val refreshLayout: BNCRefreshLayout by lazy { binding.ptrRefreshLayout }
    val emptyView: TextView by lazy { binding.tvEmpty }
    val imageView: ImageView? by lazy { binding.ivEmpty }

    // a1_2 kind 19 inflates futures_fragment_history_twap_order and binds it.
    val binding by lazy { a1_2(this, 19).invoke() as FuturesFragmentHistoryTwapOrderBinding }
    /**
     * The view comes from the binding, and getLayoutId returns 0 instead of a layout resource.
     */
    override fun createContentView(): View? = binding.root
    override fun getLayoutId() = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        initRecyclerView(binding.rvOpenOrderList)

        binding.ptrRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                val filter = appliedFilter
                // Only running orders load further pages
                if (running) {
                    val twapViewModel = getTwapViewModel()
                    val symbol = filter.symbol
                    val start = filter.start
                    val end = filter.end
                    val direction = filter.direction
                    // Pre-increment: after a refresh sets pageIndex to 1, the first load-more
                    // requests page 2, and the view model keeps 2 for the next call.
                    val page = ++twapViewModel.pageIndex
                    twapViewModel.launchRequest {
                        twapViewModel.fetchRunningOrders(symbol, start, end, direction, page)
                    }
                }
            }

            override fun onRefresh(layout: RefreshLayout) {
                refreshList()
                refreshLayout.autoRefresh()
            }
        })

        // Each new view starts in history mode, and the switch label names the mode that a tap
        // switches to.
        running = false
        binding.tvSwitchStatus.text = getString(R.string.future_twap_switch_running)
        binding.tvSwitchStatus.click {
            when (running) {
                true -> {
                    running = false
                    binding.tvSwitchStatus.text = getString(R.string.future_twap_switch_running)
                }
                false -> {
                    running = true
                    binding.tvSwitchStatus.setText(R.string.future_twap_switch_history)
                }
            }
            // Reloads right away so the list matches the new mode, since refreshList chooses its
            // request from running.
            refreshList()
        }

        binding.llSymbolFilter.click {
            symbolFilterDialog.invoke(it)
        }

        binding.llTypeFilter.click {
            context?.let {
                // The picked range goes through setRange, which validates it before anything is
                // applied.
                timePickerDialogUtils.showSelectTimeRangeDialog(it, childFragmentManager) { minTime, maxTime ->
                    setRange(minTime, maxTime)
                }
            }
        }

        // Both labels start at their "all" text to match the default filters.
        binding.tvDirectionContent.text = getString(R.string._all_direction)
        binding.tvSymbol.text = getString(R.string._all_symbol)
    }

    /** Filter the list is currently loaded with. */
    @JvmField
    val appliedFilter = FinanceOrderHistoryFilterModel.getDefault()
    /** Filter being edited; copied into [appliedFilter] once it differs. */
    val draftFilter = FinanceOrderHistoryFilterModel.getDefault()

    /**
     * The direction filter's choices: the shown label and the order side it keeps (null: all
     * directions, stored as an empty direction).
     */
    val directionOptions: Lazy<List<Pair<String, String?>>> = lazy {
        listOf(getString(R.string._all_direction) to null, getString(R.string._buy) to "BUY", getString(R.string._sell) to "SELL")
    }

    /** [directionOptions] under the name the direction pick reads. */
    val dataLazy: Lazy<List<Pair<String, String?>>> get() = directionOptions

    private val timePickerDialogUtils by lazy { TwapTimePickerDialogUtils() }
    // The symbol pick (SymbolFilterCallback's dialog, tagged UmHistoryTwapOrderFragment_SymbolFilter).
    private val symbolFilterDialog by lazy {
        SymbolFilterCallback(this, 1)
    }

    /**
     * The symbol dialog's choices: the first commit's seed list (a4_2 kind 8, one "ALL" entry), then
     * the exchange's symbols that SymbolFilterCallback kind 0 adds.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val titleLazy: Lazy<ArrayList<SymbolFilterBean>> =
        lazy(androidx.compose.foundation.text.a4_2(8) as () -> ArrayList<SymbolFilterBean>)

    /**
     * Does nothing when the draft equals the applied filter, so picking the same values again does
     * not reload. Otherwise it scrolls to the top, reloads, resets the page to 1 and clears
     * no-more-data so load-more works again for the new filter.
     */
    fun applyFilter() {
        if (appliedFilter != draftFilter) {
            appliedFilter.copyProperties(draftFilter)
            binding.rvOpenOrderList.scrollToPosition(0)
            refreshList()
            appliedFilter.page = 1
            binding.ptrRefreshLayout.setNoMoreData(false)
            binding.ptrRefreshLayout.autoRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each published list replaces all adapter items, and the call is skipped while adapter is
        // still null.
        getTwapViewModel().orders.observe(this) { orders ->
            adapter?.replaceItemsAndNotify(orders)
        }
        obtainViewModel { TwapViewModel::class.java }
        // Added: nothing in the first commit builds y_2 kind 26, which fills titleLazy from the
        // exchange-info block once the host is attached. Started once here.
        obtainViewModelIfAttached(y_2(this, 26))
    }

    /**
     * Example: a symbol that is null, "", "all" or the localized all-label counts as every symbol,
     * and refreshList then sends null instead of a name.
     */
    fun isAllSymbol(): Boolean {
        val filter = appliedFilter
        return filter.symbol.isNullOrEmpty() ||
                filter.symbol.equals("ALL", ignoreCase = true) ||
                filter.symbol.equals(getStringOrEmpty(R.string._all), ignoreCase = true)
    }

    override fun refreshList() {
        if (running) {
            val filter = appliedFilter
            val symbol = if (isAllSymbol()) null else filter.symbol
            val twapViewModel = getTwapViewModel()
            val start = filter.start
            val end = filter.end
            val direction = filter.direction
            // Running orders restart from the first page
            twapViewModel.pageIndex = 1
            twapViewModel.launchRequest {
                twapViewModel.fetchRunningOrders(symbol, start, end, direction, 1)
            }
            return
        }
        // History mode reloads through the view model and does not pass appliedFilter here.
        getTwapViewModel().loadOrders()
    }

    override fun setRange(startTime: Long, endTime: Long) {
        // Once the fragment is no longer active, a late dialog callback changes nothing.
        if (!isFragmentActive) return

        // The old draft bounds are kept so that a rejected pick can be undone, leaving draftFilter
        // as it was.
        val tempStart = draftFilter.start
        val tempEnd = draftFilter.end
        draftFilter.setStartTime(startTime)
        draftFilter.setEndTime(endTime)
        // Example: a start after the end, or a span that is not under 3 months, shows a toast and
        // restores the old bounds. Only a valid range reaches applyFilter.
        if (draftFilter.isStartEarlierThanEnd) {
            if (draftFilter.isTimeRangeLessThan3Month) {
                applyFilter()
            } else {
                showToast(getString(FinanceR.string.please_select_start_and_end_time_period_with_3_months))
                draftFilter.setStartTime(tempStart)
                draftFilter.setEndTime(tempEnd)
            }
        } else {
            showToast(getString(R.string.start_time_should_be_earlier_than_end_time))
            draftFilter.setStartTime(tempStart)
            draftFilter.setEndTime(tempEnd)
        }
    }

    override fun getScreenName(): String = "future_twap_order_history_page"

    /**
     * RangeCursor reads the applied start time through getSize and the applied end time through
     * getCursor.
     */
    override fun getSize(): Long = appliedFilter.start

    override fun getCursor(): Long = appliedFilter.end

    override fun onResume() {
        super.onResume()
        // Each resume starts a refresh through the refresh layout, which calls the onRefresh
        // listener set in initViews.
        refreshLayout.autoRefresh()
    }
}
