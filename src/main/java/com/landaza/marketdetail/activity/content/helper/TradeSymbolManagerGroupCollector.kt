/*
 * Groups each pair list by parentMarket into symbol lists and forwards that map downstream.
 */
package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将交易对列表按 parentMarket 分组，每组转换为 symbol 列表后发给下游收集器
 */
class TradeSymbolManagerGroupCollector(
    private val collector: FlowCollector<Map<String?, List<String>?>?>
) : FlowCollector<List<MarketPair>?> {
    override suspend fun emit(value: List<MarketPair>?) {
        // Key order is first-seen: parents x, y, x give {x=[1st,3rd], y=[2nd]}; null is a valid
        // key.
        collector.emit(value?.groupBy { pair -> pair.parentMarket }?.mapValues { (parent, list) ->
            list.map { pair -> pair.symbol }
        })
    }
}
