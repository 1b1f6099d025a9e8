package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import kotlinx.coroutines.flow.FlowCollector

object SpotTabCollector : FlowCollector<TradeSynchronizationIntent.PrimaryIntent> {
    override suspend fun emit(value: TradeSynchronizationIntent.PrimaryIntent) {
        // A jump selects the Spot sub-tab (a sync intent, as each sub-tab switch posts, does not).
        // tryEmit never suspends; if subTabs has no room, the Spot switch is dropped and the false
        // result is ignored.
        if (value.type == TradeSynchronizationIntent.TradeSynchronizationType.JUMP) TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Spot)
    }
}
