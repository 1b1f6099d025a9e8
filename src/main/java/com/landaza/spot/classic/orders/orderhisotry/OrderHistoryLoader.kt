package com.landaza.spot.classic.orders.orderhisotry

import android.content.Context
import com.landaza.data.beans.MarketPairList
import com.landaza.futures.position.FuturePositionLambda
import com.landaza.spot.classic.orders.filter.Filter
import io.reactivex.Single
import app.adapters.ReactiveAdapter
import pairs.PairSymbols
import orders.viewmodel.PagedViewModel
import app.services.ServiceRegistry
import java.util.Date

class OrderHistoryLoader : PagedViewModel() {

    /**
     * The same 200 is reported through getPageSize and sent as the request size.
     */
    @JvmField
    val pageSize = 200

    @JvmField
    var marketPairs: MarketPairList? = null

    override fun getPageSize(): Int = pageSize

    override fun loadItems(
        context: Context,
        payloadFilter: Any?,
        startDate: Date,
        endDate: Date,
        callback: (Any?) -> Any?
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
                page.toString(),
                pageSize.toString(),
                keyTicker,
                startDate.time.toString(),
                filter.enabled,
                endDate.time.toString()
            )?.map(ReactiveAdapter(FuturePositionLambda(callback, side, this, context, 3), 15))?.single(emptyList())
    }

    override fun isLastPage(list: List<*>): Boolean = true
}
