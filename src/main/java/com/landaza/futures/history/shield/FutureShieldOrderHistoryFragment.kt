/*
 * Shows a paged list of shield futures order history, filtered by symbol and time range. Edits go
 * into draftFilter, and applyDraftFilter copies them into appliedFilter only when the two differ,
 * then resets paging and starts a refresh. The refresh listener calls loadOrders, which reads
 * appliedFilter and hands the response to OpenOrdersObserver. The orders LiveData observer then
 * feeds the adapter, using the refreshing flag to choose between replacing and appending. Symbol
 * choices arrive through the activity-scoped TradeAnalysisViewModel's messageFlow, so a pick made
 * on another page of the same activity reaches this one.
 */
package com.landaza.futures.history.shield

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.landaza.util.ApplicationHolder
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.futures.R
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.exts.addLoadMoreListener
import com.landaza.futures.common.history.RangeCursor
import com.landaza.futures.common.history.TradeAnalysisViewModel
import app.binding2.ShieldOrderHistoryBinding
import app.futures.api3.FuturesApiHolder
import app.ui.loadmore.LoadMoreAdapter
import futures.history.adapter.HistoryListAdapter
import mainthread.MainThreadSchedulers
import network.NetworkUtils
import app.futures.orders2.FutureOrderHistoryViewModel
import app.futures.orders2.OpenOrdersObserver
import rxresponse.ResponseTransformer
import schedulers.IoScheduler as BackgroundSchedulers
import app.order.dialog.SymbolFilterHolder
import app.position.live.ShieldMarketDataBlock
import com.landaza.dexaccount.conncet.ConnectResultObserver
import locator.ServiceLocator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FutureShieldOrderHistoryFragment : BaseAppFragment(), RangeCursor {
    lateinit var binding: ShieldOrderHistoryBinding
    override fun getLayoutId() = R.layout.fragment_future_shield_order_history

    /**
     * loadOrders reads only appliedFilter; draftFilter gathers pending edits, and these take
     * effect only through applyDraftFilter's copyProperties.
     */
    val appliedFilter = FinanceOrderHistoryFilterModel.getDefault()
    @JvmField
    val draftFilter = FinanceOrderHistoryFilterModel.getDefault()

    val sharedViewModel: TradeAnalysisViewModel by activityViewModels()
    /**
     * The first view model is scoped to the activity and shared with sibling pages; the second
     * belongs to this fragment and holds its orders, loading state and in-flight flag.
     */
    val orderHistoryViewModel: FutureOrderHistoryViewModel by viewModels()

    private val orderAdapter by lazy {
        // HistoryListAdapter binds shield order rows under this type (OrderHistoryViewHolder2).
        HistoryListAdapter<FutureHistoryDataBean>("ORDER_HISTORY_SHIELD")
    }

    /**
     * Stays null until initViews runs, which is why the messageFlow collector reaches it through a
     * safe call.
     */
    private var symbolFilter: SymbolFilterHolder? = null

    fun getAdapter(): LoadMoreAdapter<FutureHistoryDataBean> = orderAdapter

    /** Runs [block] on the activity's shared history view model, whose state outlives this page. */
    private fun obtainViewModel(block: TradeAnalysisViewModel.() -> Unit) = sharedViewModel.block()

    /** Puts the shared view model's last symbol event into [holder], as UmOrderHistoryFragment applies one. */
    private fun TradeAnalysisViewModel.restore(holder: SymbolFilterHolder) {
        // Does nothing when there is no event or the event has no value. Unlike the collector in
        // initViews, it neither marks the event loaded nor touches draftFilter.
        messageFlow.value?.value?.let {
            // "ALL" means no symbol filter
            val type = if (it.equals("ALL", ignoreCase = true)
                || it.equals(getString(CommonR.string._all), ignoreCase = true)
            ) "" else it
            holder.selectedType = type
            holder.symbolText.text = holder.formatter.translate(type)
        }
    }

    override fun createContentView(): View {
        binding = ShieldOrderHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 盾子期货隐藏类型筛选和分隔线
        binding.root.findViewById<View>(FuturesCommonR.id.ll_type_filter)?.visibility = View.GONE
        // The safe calls leave layouts without these views unaffected.
        binding.root.findViewById<View>(FuturesCommonR.id.v_filter_separator)?.visibility = View.GONE
        // A refresh always restarts at page 1; load-more below asks for the next page.
        binding.refreshLayout.setOnRefreshListener {
            loadOrders(true)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FutureShieldOrderHistoryFragment.getAdapter()
            addLoadMoreListener { loadOrders(false) }
        }

        val filter = SymbolFilterHolder(binding.root, childFragmentManager).apply {
            typeEnabled = true
            bracketProvider = OrderHistorySymbolListener(this@FutureShieldOrderHistoryFragment)
        }
        obtainViewModel {
            restore(filter)
        }
        symbolFilter = filter
        // The symbol list offers the Shield pairs (as UmHistoryOpenOrderFragment's holder takes the futures market data).
        ServiceLocator.get(ShieldMarketDataBlock::class.java)?.observe(viewLifecycleOwner, ConnectResultObserver(filter, 8))

        // Seeds the draft with the restored symbol without applying it, so it reaches
        // appliedFilter on the next applyDraftFilter.
        draftFilter.symbol = filter.selectedType.orEmpty()

        sharedViewModel.messageFlow
            .onEach { wrapper ->
                if (wrapper != null && !wrapper.loaded) {
                    // Only unconsumed events are handled, so an event already applied is not
                    // re-applied when the flow is collected again for a new view. For example, a
                    // value of "ALL" becomes "", which loadOrders turns into a null symbol.
                    var selectedType = wrapper.value.orEmpty()
                    // "ALL" means no symbol filter
                    if (selectedType.equals("ALL", ignoreCase = true)
                        || selectedType.equals(
                            getString(CommonR.string._all),
                            ignoreCase = true
                        )
                    ) {
                        selectedType = ""
                    }
                    symbolFilter?.let { holder ->
                        holder.selectedType = selectedType
                        holder.symbolText.text = holder.symbolNameProvider.getDisplayName(selectedType)
                    }
                    draftFilter.symbol = selectedType
                    applyDraftFilter()
                    // Set after applying, which marks the event as consumed for later collectors.
                    wrapper.loaded = true
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initData(savedInstanceState: Bundle?) {
        appliedFilter.page = 1
        // Both indicators are finished on every emission, so whichever one started the request
        // stops. An empty list posted by loadOrders also arrives here.
        orderHistoryViewModel.orders.observe(this) { orders ->
            orderAdapter.submitData(refreshing, orders)
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        orderHistoryViewModel.loading.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * On an invalid range, both times are restored to their previous values, so draftFilter always
     * keeps the last accepted range. For example, a start after the end shows a toast and changes
     * nothing.
     */
    override fun setRange(startTime: Long, endTime: Long) {
        if (!FragmentUtils.isFragmentActive(this)) return

        val oldStart = draftFilter.start
        val oldEnd = draftFilter.end
        draftFilter.setStartTime(startTime)
        draftFilter.setEndTime(endTime)

        if (!draftFilter.isStartEarlierThanEnd) {
            showToast(getString(CommonR.string.start_time_should_be_earlier_than_end_time))
            draftFilter.setStartTime(oldStart)
            draftFilter.setEndTime(oldEnd)
            return
        }

        if (!draftFilter.isTimeRangeLessThan3Month) {
            showToast(getString(com.landaza.finance.R.string.please_select_start_and_end_time_period_with_3_months))
            draftFilter.setStartTime(oldStart)
            draftFilter.setEndTime(oldEnd)
            return
        }
        applyDraftFilter()
    }

    /**
     * Re-selecting the values already applied does not reload. setNoMoreData(false) re-enables
     * load-more after an earlier last page.
     */
    fun applyDraftFilter() {
        if (appliedFilter != draftFilter) {
            appliedFilter.copyProperties(draftFilter)
            binding.recyclerView.scrollToPosition(0)
            appliedFilter.page = 1
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Set by loadOrders before each request and read by the orders observer: true replaces the
     * list, false appends a page.
     */
    var refreshing = false

    override fun getCursor(): Long {
        return appliedFilter.end
    }

    override fun getSize(): Long {
        return appliedFilter.start
    }

    /**
     * With appliedFilter.page at 3, load-more requests page 4 and a refresh requests page 1. The
     * new page is written to appliedFilter before the request is sent.
     */
    fun loadOrders(isRefresh: Boolean) {
        val viewModel = orderHistoryViewModel
        val page = if (isRefresh) 1 else appliedFilter.page + 1
        val startTime = appliedFilter.start
        val endTime = appliedFilter.end
        val limit = appliedFilter.rows
        val status = appliedFilter.type
        val strategyType = appliedFilter.strategyType
        // An empty symbol becomes null, so no symbol filter is sent.
        val symbol = appliedFilter.symbol.takeIf { it.isNotEmpty() }
        val orders = viewModel.orders
        // A request is already in flight
        if (viewModel.isRequesting) return
        refreshing = isRefresh
        if (!NetworkUtils.isConnected(ApplicationHolder.getAppContext())) {
            viewModel.isRequesting = false
            // Posting an empty list lets the orders observer stop the indicators.
            orders.value = emptyList()
            return
        }
        viewModel.isRequesting = true
        appliedFilter.page = page
        // The Shield (simple) position history: FutureTradeApiImpl's /future/simple/position-history request.
        val observer = FuturesApiHolder.getApi()
            .placeConditionalOrder(page, startTime, endTime, limit, symbol, status, strategyType)
            ?.let { ResponseTransformer.transform(it) { response -> response.data } }
            ?.subscribeOn(BackgroundSchedulers.io())
            ?.observeOn(MainThreadSchedulers.mainThread())
            ?.doFinally { viewModel.isRequesting = false }
            ?.subscribeWith(OpenOrdersObserver(viewModel))
        // A null result means no request was made. The flag is cleared by hand because doFinally
        // never runs, and the empty list stops the indicators.
        if (observer == null) {
            viewModel.isRequesting = false
            orders.value = emptyList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1 with the current appliedFilter.
        binding.refreshLayout.autoRefresh()
    }
}
