package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState
import com.landaza.grid.perp.action.PerpGridActionBus
import kotlinx.coroutines.CoroutineScope

/** Consumes every [PerpGridBotsTab] notification from the bus for the bots area. */
internal suspend fun collectBotsTabEvents(
    viewModel: PerpGridTradeViewModel,
    scope: CoroutineScope,
    listState: LazyListState,
) {
    // Suspends for as long as botsTabEvents emits, storing and scrolling for each tab.
    PerpGridActionBus.eventsFlow.collect(BotsTabCollector(viewModel, scope, listState))
}
