/*
 * Animates the list to its last item, leaving room at the top for the symbol bar's size.
 */
package com.landaza.grid.perp.trade

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToBots(listState: LazyListState) {
    // Zero when the symbol bar item is not currently visible.
    val symbolBarOffset = listState.layoutInfo.visibleItemsInfo
        .firstOrNull { it.key == "symbol_bar" }
        ?.size ?: 0
    // For an empty list, 0 - 1 = -1 is coerced to index 0.
    val botsIndex = (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
    listState.animateScrollToItem(botsIndex, scrollOffset = -symbolBarOffset)
}
