/*
 * Shows the sub-order trades of the TWAP order held in the activity-shared TwapViewModel as a
 * paged list. An orderDetail emission starts the first getTrades call when the list is empty. The
 * view model then publishes orderItems, which replace the adapter's rows and recompute hasMore
 * against pageCount. Scrolling to the end asks for further pages only while hasMore is set and
 * rows exist.
 */
package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.R
import com.landaza.futures.common.exts.addLoadMoreListener

class TwapDetailTradesFragment : BaseAppFragment() {
    val viewModel : TwapViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.futures_layout_twap_trades_with_empty

    val tradesAdapter = TwapTradeAdapter()

    /**
     * Lazy resolves this once, on first access, so it must first be read after the view exists; a
     * null view at that moment caches null for good.
     */
    private val recyclerView by lazy { view?.findViewById<RecyclerView>(R.id.trade_recycler_view) }
    val emptyView by lazy { view?.findViewById<View>(R.id.view_empty) }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = tradesAdapter
            addLoadMoreListener {
                // Requiring rows keeps an empty list from paging; the first page is requested by
                // the orderDetail observer instead.
                if (tradesAdapter.hasMore && tradesAdapter.itemCount > 0) {
                    viewModel.getTrades()
                }
            }
        }

        // Starts true so the first scroll can page. Each orderItems emission sets it anew.
        tradesAdapter.hasMore = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.orderItems.observe(this) {
            // A null emission clears the list.
            tradesAdapter.replaceItemsAndNotify(it.orEmpty())
            // Paging goes on while fewer sub-orders are shown than the order's total (pageCount, set from page 1).
            tradesAdapter.hasMore = it.orEmpty().size < (viewModel.pageCount.value ?: 0)
        }
        viewModel.orderDetail.observe(this) {

            // Only an empty list fetches, so a repeated orderDetail emission does not reload rows
            // already shown.
            if(tradesAdapter.items.isNullOrEmpty()){
                viewModel.getTrades()
            }
        }
    }
}
