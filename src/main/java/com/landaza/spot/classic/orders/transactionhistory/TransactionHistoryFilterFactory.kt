package com.landaza.spot.classic.orders.transactionhistory

import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel

class TransactionHistoryFilterFactory : FilterViewModel<TransactionHistoryFilter>() {

    /**
     * Each call returns a new TransactionHistoryFilter and nothing is cached.
     */
    override fun createFilter(): Filter = TransactionHistoryFilter(0)
}
