/*
 * Exposes a futures pair StateFlow as option-name lists by wrapping the downstream collector in
 * FutureSymbolManagerMapCollector.
 */
package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.FutureMarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 将期货交易对列表转换为 optionName 列表的 Flow
 * @param upstream 上游 StateFlow，持有期货交易对数据
 */
class FutureSymbolManagerMapFlow(
    private val upstream: StateFlow<List<FutureMarketPair>>
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        // StateFlow collection never completes normally; only cancellation ends it.
        upstream.collect(FutureSymbolManagerMapCollector(collector))
    }
}
