package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the content list back to the top on every [confirms] emission. */
internal suspend fun PerpGridTradeViewModel.collectConfirmsScroll(listState: LazyListState) {
    // Suspends until confirms completes, and one collector handles every emission.
    confirms.collect(ListStateScrollCollector(listState))
}
