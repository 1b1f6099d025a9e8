/*
 * Stores each PrimaryIntent that the sync flow emits in the fragment's pendingSyncIntent,
 * replacing the earlier one, for onResume to act on.
 */
package com.landaza.launcher.activities.main.trade

import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import kotlinx.coroutines.flow.FlowCollector

internal class TradeSyncCollector(private val fragment: TradeParentFragment) :
    FlowCollector<TradeSynchronizationIntent.PrimaryIntent> {
    override suspend fun emit(value: TradeSynchronizationIntent.PrimaryIntent) {
        fragment.pendingSyncIntent = value
    }
}
