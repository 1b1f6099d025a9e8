package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import kotlinx.coroutines.flow.FlowCollector

object SpotTabCollector : FlowCollector<TradeSynchronizationIntent.PrimaryIntent> {
    override suspend fun emit(value: TradeSynchronizationIntent.PrimaryIntent) {
        // tryEmit never suspends; if subTabs has no room, the Spot switch is dropped and the false
        // result is ignored.
        TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Spot)
    }
}
