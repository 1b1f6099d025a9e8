/*
 * Pushes each new default sub-index into the child index state, only for a non-Home entry and only
 * on the page that matches the default index.
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.landaza.market.api.bean.MarketEntry

internal suspend fun syncChildIndexFromDefault(
    defaultSubIndexState: MutableState<Int>,
    from: MarketEntry,
    childIndexState: MutableIntState,
    page: Int,
    defaultIndexState: MutableState<Int>,
) {
    snapshotFlow { defaultSubIndexState.value }.collect { subIndex ->
        if (from != MarketEntry.Home &&
            childIndexState.intValue != subIndex &&
            page == defaultIndexState.value
        ) {
            childIndexState.intValue = subIndex
        }
    }
}
