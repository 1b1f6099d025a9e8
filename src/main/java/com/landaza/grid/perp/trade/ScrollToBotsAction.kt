/*
 * Switches the bots tab to running, then launches a coroutine in the given scope that scrolls the
 * list to the bots section.
 */
package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToBotsAction(
    private val viewModel: PerpGridTradeViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        viewModel._botsTab.value = PerpGridBotsTab.RUNNING
        // The tab is already set before the scroll coroutine starts.
        scope.launch { scrollToBots(listState) }
    }
}
