/*
 * Keeps a snapshot of the sorted market list, refreshed only while the screen is resumed or the
 * page is visible.
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.landaza.data.beans.MarketItemViewData

internal inline fun LastSortedItemsEffect(
    pageVisibility: MutableState<Boolean>,
    lastSortedItems: MutableState<List<MarketItemViewData>>,
    isResumed: MutableState<Boolean>,
    sortedMarketItems: State<List<MarketItemViewData>>,
) {
    // Either flag is enough; when both are false the earlier snapshot is kept unchanged.
    if (isResumed.value || pageVisibility.value) {
        lastSortedItems.value = sortedMarketItems.value
    }
}
