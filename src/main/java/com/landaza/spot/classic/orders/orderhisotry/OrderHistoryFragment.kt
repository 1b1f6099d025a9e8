package com.landaza.spot.classic.orders.orderhisotry

import app.click.ActionClickListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.t_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.trade.sdk.data.TradeOrder
import orders.viewmodel.PagedViewModel

/**
 * The spot order history tab: the user's past orders, a page at a time, filtered by date range,
 * pair and side. The filter is shared with the filter dialog through the activity; a row
 * opens that order's detail screen.
 */
class OrderHistoryFragment :
    BaseOrderListFragment<OrderHistory, List<TradeOrder>, OrderHistoryFilter, OrderHistoryDateFilter>() {

    /** The pages of orders; it starts from the default filter. */
    @JvmField
    val loader: Lazy<OrderHistoryLoader> = lazy {
        ViewModelProvider(this)[OrderHistoryLoader::class.java].also {
            if (it.filter == null) it.filter = createDefaultFilter()
        }
    }

    @get:JvmName("filterViewModelDelegate")
    private val filterViewModel by activityViewModels<OrderHistoryDateFilter>()

    private val marketViewModel: MarketViewModel2 by activityViewModels()

    override fun getScreenName(): String = "spot_order_history_screen"

    /** The toolbar's filter icon opens the order history filter; the base's onPause clears it. */
    override fun onResume() {
        super.onResume()
        setRootClickListener(ActionClickListener(this, 13))
    }

    /** The market's pairs give the rows their size and price precision (the loader's marketPairs). */
    override fun onInitData() {
        observeLiveData(marketViewModel.marketData(), PerpGridAccountCallback2(this, 18)::invoke)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): t_2 {
        val adapter = object : OrderHistoryAdapter(OrderHistoryDiffCallback() as DiffUtil.ItemCallback<OrderHistory>) {}
        adapter.clickListener = OrderClickHandler(this)
        return adapter
    }

    /** Three months, all pairs, both sides, and the stored hide-filter choice. */
    override fun createDefaultFilter(): OrderHistoryFilter = OrderHistoryFilter(filterViewModel.hideFilter, 0)

    override fun getFilterViewModel(): OrderHistoryDateFilter = filterViewModel

    override fun getListViewModel(): PagedViewModel<OrderHistory, List<TradeOrder>, OrderHistoryFilter> = loader.value

    fun orderViewModel(): OrderHistoryLoader = loader.value

    /** Loads the first page again with the current filter. */
    fun reloadOrders() {
        orderViewModel().loading = true
        orderViewModel().refresh()
    }

    /** The side picked by its name (All, Buy or Sell); any other name changes nothing. */
    fun applyFilter(side: String) {
        val type = Filter.Type.entries.firstOrNull { it.name.equals(side, ignoreCase = true) } ?: return
        orderViewModel().setFilterType(type)
        orderViewModel().resetPage()
        reloadOrders()
    }

    /** A row's details tap: OrderHistoryAction (kind 0) opens [outer]'s order at that row. */
    class OrderClickHandler(@JvmField val outer: OrderHistoryFragment) : OrderClickListener
}
