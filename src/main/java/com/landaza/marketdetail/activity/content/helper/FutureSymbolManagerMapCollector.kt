/*
 * Adapts a downstream option-name collector to accept futures pair lists, converting each list on
 * emit.
 */
package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将期货交易对列表转换为 optionName 列表
 * @param collector 下游收集器
 */
class FutureSymbolManagerMapCollector(
    private val collector: FlowCollector<List<String>?>
) : FlowCollector<List<FutureMarketPair>?> {
    override suspend fun emit(value: List<FutureMarketPair>?) {
        // Null stays null; an empty list stays empty.
        collector.emit(value?.map { it.getOptionName() })
    }
}
