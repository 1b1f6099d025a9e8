/*
 * Exposes a pair SharedFlow filtered to margin-supporting pairs by wrapping the downstream
 * collector in TradeSymbolManagerMarginCollector.
 */
package com.landaza.marketdetail.activity.content.helper

import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * 只保留支持杠杆的交易对的 Flow
 * @param upstream 上游 SharedFlow，通常为市场交易对列表
 */
class TradeSymbolManagerMarginFlow(
    private val upstream: SharedFlow<List<MarketPair>>,
) : Flow<List<MarketPair>?> {
    override suspend fun collect(collector: FlowCollector<List<MarketPair>?>) {
        // SharedFlow collection never completes normally; only cancellation ends it.
        upstream.collect(TradeSymbolManagerMarginCollector(collector))
    }
}
