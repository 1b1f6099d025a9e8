package com.landaza.launcher.dex.feature.main

import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import kotlinx.coroutines.flow.FlowCollector

internal object TradeJumpIntentCollector : FlowCollector<TradeSynchronizationIntent.SecondaryIntent> {

    override suspend fun emit(value: TradeSynchronizationIntent.SecondaryIntent) {
        // A jump selects the Perp sub-tab (a sync intent, as each sub-tab switch posts, does not);
        // tryEmit does not suspend and its result is ignored.
        if (value.type == TradeSynchronizationIntent.TradeSynchronizationType.JUMP) TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Perp)
    }
}
