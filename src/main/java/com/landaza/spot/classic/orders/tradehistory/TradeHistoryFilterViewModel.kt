/*
 * Supplies the trade history filter view model, whose fresh filter is TradeHistoryFilter(0).
 */
package com.landaza.spot.classic.orders.tradehistory

import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel

class TradeHistoryFilterViewModel : FilterViewModel<TradeHistoryFilter>() {

    override fun createFilter(): Filter = TradeHistoryFilter(0)

}
