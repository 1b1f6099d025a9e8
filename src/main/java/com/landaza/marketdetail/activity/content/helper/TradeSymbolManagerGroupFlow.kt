package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按 parentMarket 分组的 Flow 转换类
 *
 * @param upstream 上游 Flow，通常为市场交易对列表
 */
class TradeSymbolManagerGroupFlow(
    private val upstream: Flow<List<MarketPair>?>,
) : Flow<Map<String?, List<String>?>?> {
    /**
     * 收集上游列表，按 parentMarket 分组后发给下游
     */
    override suspend fun collect(collector: FlowCollector<Map<String?, List<String>?>?>) {
        // This finishes when the upstream completes. A null list emits a null map, and an empty
        // list emits an empty map.
        upstream.collect(TradeSymbolManagerGroupCollector(collector))
    }
}
