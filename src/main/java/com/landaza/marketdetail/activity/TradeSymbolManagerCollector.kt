package com.landaza.marketdetail.activity

import androidx.lifecycle.coroutineScope
import com.landaza.marketdetail.activity.content.helper.TradeSymbolManager
import kotlinx.coroutines.flow.FlowCollector

// Builds a new TradeSymbolManager bound to the activity's lifecycle scope for each margin flag.
class TradeSymbolManagerCollector<T>(
    private val downstream: FlowCollector<TradeSymbolManager>,
    private val activity: MarketDetailActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A new manager is built for every emission, even when the flag repeats, and a non-Boolean
        // value makes the cast throw.
        downstream.emit(
            TradeSymbolManager(
                activity.lifecycle.coroutineScope,
                value as Boolean
            )
        )
    }
}
