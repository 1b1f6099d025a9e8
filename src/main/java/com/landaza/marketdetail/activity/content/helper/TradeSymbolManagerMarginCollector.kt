/*
 * Filters each incoming pair list to margin-supporting pairs before forwarding it downstream.
 */
package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.FlowCollector

/**
 * 筛选出支持杠杆的交易对后发给下游收集器
 */
class TradeSymbolManagerMarginCollector(
    private val collector: FlowCollector<List<MarketPair>?>
) : FlowCollector<List<MarketPair>?> {
    override suspend fun emit(value: List<MarketPair>?) {
        // Null stays null; no matches send an empty list.
        collector.emit(value?.filter { it.supportMargin() })
    }
}
