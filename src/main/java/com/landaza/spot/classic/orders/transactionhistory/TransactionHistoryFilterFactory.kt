package com.landaza.spot.classic.orders.transactionhistory

import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel

class TransactionHistoryFilterFactory : FilterViewModel<TransactionHistoryFilter>() {

    /**
     * Each call returns a new TransactionHistoryFilter and nothing is cached.
     */
    override fun createFilter(): Filter = TransactionHistoryFilter(0)

    /** The pair picked in the symbol list; [applyFilter] puts it into the filter the list shows. */
    var pairFilter: Filter.FilterBuilder = Filter.FilterBuilder.AllPairs

    /** Shows a copy of the shown filter (a new one when none is shown yet) with the picked pair in the list (the list reloads on it). */
    fun applyFilter() {
        applyFilter((appliedFilter.value ?: createFilter()).copy().also { it.pair = pairFilter })
    }
}
