/*
 * Hands the current values of the index state and then the sub-index state to the tab-change
 * callback.
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableState

internal suspend fun notifyHomeMarketTabChanged(
    onTabChanged: (Int, Int) -> Unit,
    indexState: MutableState<Int>,
    subIndexState: MutableState<Int>,
) {
    onTabChanged(indexState.value, subIndexState.value)
}
