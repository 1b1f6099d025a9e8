/*
 * Shows the paged spot trade history list on top of the shared order list base. It gives the base
 * an adapter, a default filter of 0, a paged loader scoped to this fragment and a filter view
 * model scoped to the parent. While the page is resumed, a click on the root opens the filter
 * dialog.
 */
package com.landaza.spot.classic.orders.tradehistory

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.t_2
import androidx.recyclerview.widget.RecyclerView
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.trade.sdk.data.TradeHistory
import orders.viewmodel.FilterViewModel
import orders.viewmodel.PagedViewModel

class TraderHistoryFragment :
    BaseOrderListFragment<TradeHistoryItem, TradeHistory, TradeHistoryFilter, TradeHistoryFilterViewModel>() {

    private val historyViewModel by viewModels<TradeHistoryLoader>()
    /**
     * Parent-scoped, so it is the same instance the filter dialog obtains, and changes made there
     * reach this list.
     */
    private val filterViewModel by viewModels<TradeHistoryFilterViewModel>(ownerProducer = { requireParentFragment() })

    override fun getScreenName(): String = "spot_trade_history_screen"

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): t_2 {
        return TradeHistoryAdapter(TradeHistoryDiffCallback())
    }

    /**
     * Same value the filter view model's createFilter builds, so the list and the dialog start
     * from the same state.
     */
    override fun createDefaultFilter(): TradeHistoryFilter = TradeHistoryFilter(0)

    override fun getFilterViewModel(): FilterViewModel<TradeHistoryFilter> = filterViewModel

    override fun getListViewModel(): PagedViewModel<TradeHistoryItem, TradeHistory, TradeHistoryFilter> {
        return historyViewModel
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume and cleared in onPause, so the root opens the dialog only while this
        // page is resumed.
        setRootClickListener { selectPredictions() }
    }

    /**
     * Opens the trade history filter. It is shown beside this page, under the same parent, so it
     * edits the filter state this page reads.
     */
    private fun selectPredictions() {
        TradeHistoryFilterDialogFragment().show(parentFragmentManager, "TradeHistoryFilterDialogFragment")
    }

    override fun onPause() {
        setRootClickListener(null)
        super.onPause()
    }
}
