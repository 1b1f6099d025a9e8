/*
 * Copies sortedMarketItems into lastSortedItems only while the screen is resumed or the page is
 * visible, so a hidden page keeps showing the list it last received.
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.landaza.data.beans.MarketItemViewData

internal object VisibilitySyncCoroutine {
    fun run(
        isResumed: MutableState<Boolean>,
        pageVisibility: MutableState<Boolean>,
        sortedMarketItems: State<List<MarketItemViewData>>,
        lastSortedItems: MutableState<List<MarketItemViewData>>
    ) {
        if (isResumed.value || pageVisibility.value) {
            lastSortedItems.value = sortedMarketItems.value
        }
    }
}
