/*
 * Loads one page of trade history for the spot order list. The filter's pair becomes the request
 * symbol, the page is fetched from the primary service using the paging fields inherited from
 * PagedViewModel, and each returned TradeHistory is wrapped in a TradeHistoryItem tagged with the
 * filter's side. The size of the mapped page is stored in page, which isLastPage and hasItems then
 * read, so both answer for the most recent loadItems result.
 */
package com.landaza.spot.classic.orders.tradehistory

import android.content.Context
import com.landaza.spot.classic.orders.filter.Filter
import io.reactivex.Single
import java.util.Date
import com.landaza.trade.sdk.data.TradeHistory
import orders.viewmodel.PagedViewModel
import app.services.ServiceRegistry
import pair.PairSymbols
import response.ResponseWrapper

class TradeHistoryLoader : PagedViewModel<TradeHistoryItem, TradeHistory, TradeHistoryFilter>() {

    // Size of the last loaded page
    @Volatile
    private var page: Int = 0

    override fun loadItems(
        context: Context,
        filter: Any?,
        start: Date,
        end: Date,
        callback: (Any?) -> Unit
    ): Single<Any?>? {
        // The cast throws if the base class passes anything other than a TradeHistoryFilter, null
        // included.
        val old = filter as TradeHistoryFilter
        val pf = old.pairFilter

        val symbolForRequest = when (pf) {
            is Filter.FilterBuilder.AssetPairFilter -> {
                PairSymbols.concat(pf.base, pf.quote)
            }
            else -> {
                // All
                ""
            }
        }
        val orderType = when (old.type) {
            // The side string is given to each item rather than to the request, and All gives an
            // empty string.
            Filter.Type.All -> ""
            Filter.Type.Buy -> "BUY"
            Filter.Type.Sell -> "SELL"
        }

        return ServiceRegistry.getPrimary()
            .cancelGridOrder(
                currentPage,
                symbolForRequest,
                pageSize,
                start.time.toString(),
                end.time.toString(),
            )
            ?.map<Any?> { data ->
                // The client hands on each answer as a ResponseWrapper around its data.
                @Suppress("UNCHECKED_CAST")
                val items = ((data as? ResponseWrapper<*>)?.result as? List<TradeHistory>)?.map {
                    TradeHistoryItem(context, it, orderType)
                }.orEmpty()
                page = items.size
                callback(items)
                items
            }
            ?.single(emptyList<Any?>())
    }

    override fun isLastPage(listType: List<*>): Boolean {
        // With a pageSize of 20, a page of 13 items is the last one, while a full page of 20 means
        // more may follow.
        return page < pageSize
    }

    override fun hasItems(listApi: List<*>): Boolean {
        return page > 0
    }
}
