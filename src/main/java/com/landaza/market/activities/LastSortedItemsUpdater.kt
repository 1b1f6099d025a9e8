package com.landaza.market.activities

/**
 * Updates lastSortedItems to the sorted items while the screen is resumed
 * or the page is visible.
 */
internal fun updateLastSortedItems(
    pageVisibility: androidx.compose.runtime.MutableState<Boolean>,
    lastSortedItems: androidx.compose.runtime.MutableState<List<com.landaza.data.beans.MarketItemViewData>>,
    isResumed: androidx.compose.runtime.MutableState<Boolean>,
    sortedMarketItems: androidx.compose.runtime.State<List<com.landaza.data.beans.MarketItemViewData>>
) {
    // Skips only when paused and hidden at once; either flag alone lets the list refresh,
    // otherwise the old list stays.
    if (!isResumed.value && !pageVisibility.value) {
        return
    }
    // Update to latest
    lastSortedItems.value = sortedMarketItems.value
}
