package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Stashes the notified tab, then scrolls to the list so the switching tab is in view. */
internal class BotsTabCollector(
    private val viewModel: PerpGridTradeViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : FlowCollector<PerpGridBotsTab> {
    override suspend fun emit(value: PerpGridBotsTab) {
        viewModel._botsTab.value = value
        // The tab is stored first. The scroll is launched in scope so emit does not wait for it.
        scope.launch { scrollToBots(listState) }
    }
}
