/*
 * Turns each margin flag from MarginFlow into a fresh TradeSymbolManager tied to the activity's
 * lifecycle scope, so every trade-type emission yields a new manager.
 */
package com.landaza.marketdetail.activity

import com.landaza.marketdetail.activity.content.helper.TradeSymbolManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradeSymbolManagerFlow(
    private val source: MarginFlow,
    private val activity: MarketDetailActivity
) : Flow<TradeSymbolManager> {
    override suspend fun collect(collector: FlowCollector<TradeSymbolManager>) {
        source.collect(TradeSymbolManagerCollector<Boolean>(collector, activity))
    }
}
