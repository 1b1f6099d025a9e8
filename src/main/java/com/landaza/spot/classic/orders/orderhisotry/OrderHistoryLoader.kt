package com.landaza.spot.classic.orders.orderhisotry

import android.content.Context
import com.landaza.data.beans.MarketPairList
import com.landaza.futures.position.FuturePositionLambda
import com.landaza.spot.classic.orders.filter.Filter
import io.reactivex.Single
import app.adapters.ReactiveAdapter
import pair.PairSymbols
import orders.viewmodel.PagedViewModel
import app.services.ServiceRegistry
import java.util.Date
import com.landaza.trade.sdk.data.TradeOrder

class OrderHistoryLoader : PagedViewModel<OrderHistory, List<TradeOrder>, OrderHistoryFilter>() {

    /**
     * The same 200 is reported as pageSize and sent as the request size.
     */
    override val pageSize: Int get() = 200

    @JvmField
    var marketPairs: MarketPairList? = null

    /** The orders of the pages loaded so far, in list order (a row's tap opens orders[position]). */
    @JvmField
    var orders: List<TradeOrder>? = null

    /** Shows only the orders of [type]'s side from the next load on. */
    fun setFilterType(type: Filter.Type) {
        (filter ?: OrderHistoryFilter().also { filter = it }).type = type
    }

    /** Narrows the next load to [order]'s pair (AllPairs for every pair), as setFilterType does for the side. */
    fun setSortOrder(order: Filter.FilterBuilder) {
        (filter ?: OrderHistoryFilter().also { filter = it }).builder = order
    }

    fun resetPage() {
        currentPage = 1
    }

    override fun loadItems(
        context: Context,
        payloadFilter: Any?,
        startDate: Date,
        endDate: Date,
        callback: (Any?) -> Unit
    ): Single<*>? {
        val filter = payloadFilter as OrderHistoryFilter
        // Only an asset-pair filter narrows the request by ticker; any other builder sends an
        // empty ticker.
        val keyTicker = when(payloadFilter.builder) {
            is Filter.FilterBuilder.AssetPairFilter -> PairSymbols.concat((payloadFilter.builder as Filter.FilterBuilder.AssetPairFilter).baseAsset, (payloadFilter.builder as Filter.FilterBuilder.AssetPairFilter).quoteAsset)
            else -> ""
        }
        // The side is not part of the request; it goes to the mapping lambda, and All passes an
        // empty string.
        val side = when(payloadFilter.side) {
            Filter.Type.All -> ""
            Filter.Type.Buy -> "BUY"
            Filter.Type.Sell -> "SELL"
        }
        // Dates are sent as epoch milliseconds. A null from createGridOrder makes this return
        // null. single(emptyList()) emits an empty list when nothing arrives.
        return ServiceRegistry.getPrimary()
            .createGridOrder(
                currentPage.toString(),
                pageSize.toString(),
                keyTicker,
                startDate.time.toString(),
                filter.enabled,
                endDate.time.toString()
            )?.map(ReactiveAdapter(FuturePositionLambda(keepOrders(callback), side, this, context, 3), 15))?.single(emptyList<Any?>())
    }

    /** Keeps the page's orders (after the earlier pages' ones, as the rows are, for a next page) before handing them on. */
    private fun keepOrders(callback: (Any?) -> Unit): (List<TradeOrder>) -> Unit = { loaded ->
        orders = if (currentPage > 1) orders.orEmpty() + loaded else loaded
        callback(loaded)
    }

    override fun isLastPage(list: List<*>): Boolean = true
}
