/*
 * Loads one page of transaction history for a time window. The filter's asset pair and the
 * selected transaction type shape the query. Each result passes through a ResultMapper, which
 * reports back to the listener. The type can be changed through transactionTypeState, and
 * transactionTypeLive exposes it read-only.
 */
package com.landaza.spot.classic.orders.transactionhistory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.AppMarkUtils
import app.services.ServiceRegistry
import com.landaza.data.beans.MarketPairList
import com.landaza.dexasset.deposit.viewmodel.ResultMapper
import com.landaza.spot.classic.orders.filter.Filter
import io.reactivex.Single
import java.util.Date
import orders.viewmodel.PagedViewModel
import app.resp.model.TransactionHistoryModel

class TransactionHistoryViewModel : PagedViewModel<TransactionHistory, List<TransactionHistoryModel>, TransactionHistoryFilter>() {

    /**
     * Starts at ALL and is read on every load, so a change applies from the next page request
     * onward.
     */
    val transactionTypeState = MutableLiveData<Filter.TransactionType>(Filter.TransactionType.ALL)

    val transactionTypeLive :LiveData<Filter.TransactionType> = transactionTypeState
    var marketPairList: MarketPairList? = null


    override fun loadItems(
        context:Context,
        filter: Any?,
        startTime: Date,
        endTime: Date,
        resultListener: (Any?) -> Unit
    ): Single<*>? {
        val filterBuilder = (filter as TransactionHistoryFilter).builder
        // Only an AssetPairFilter supplies assets; any other builder, such as all pairs, queries
        // with empty strings.
        val (fromAsset,toAsset) = if (filterBuilder is Filter.FilterBuilder.AssetPairFilter) {
            filterBuilder.fromAsset to filterBuilder.toAsset
        } else ("" to "")

        val transactionType = transactionTypeLive.value?.name.orEmpty()
        // ALL is sent as an empty string, and a null value also ends up empty; any other type is
        // sent by its enum name.
        val transactionTypeString = if (transactionTypeLive.value == Filter.TransactionType.ALL) "" else transactionType

        val call = ServiceRegistry.getPrimary().queryGridOrders(
            currentPage,
            pageSize,
            endTime.time,
            startTime.time,
            fromAsset,
            transactionTypeString,
        )
        // Returns null when the service gives no call; otherwise the mapped stream is reduced to
        // one value, an empty list when it completes without items.
        return call?.map<Any?>(
            AppMarkUtils(ResultMapper(resultListener, this, context), 19)
        )?.single(emptyList<Any?>())

    }

}
