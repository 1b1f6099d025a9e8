package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import kotlinx.coroutines.flow.FlowCollector

internal object TradeJumpIntentCollector : FlowCollector<TradeSynchronizationIntent.SecondaryIntent> {

    override suspend fun emit(value: TradeSynchronizationIntent.SecondaryIntent) {
        // Every intent selects the Perp sub-tab; tryEmit does not suspend and its result is
        // ignored.
        TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Perp)
    }
}
