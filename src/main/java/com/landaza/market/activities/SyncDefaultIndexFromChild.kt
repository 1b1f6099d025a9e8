/*
 * Writes each new child index back into the default sub-index state, the reverse of
 * syncChildIndexFromDefault.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.landaza.market.api.bean.MarketEntry

internal suspend fun syncDefaultIndexFromChild(
    childIndexState: MutableIntState,
    defaultSubIndexState: MutableState<Int>,
    pagerState: PagerState,
    page: Int,
    from: MarketEntry,
) {
    snapshotFlow { childIndexState.intValue }.collect { index ->
        if (defaultSubIndexState.value != index && pagerState.l() == page && from == MarketEntry.Home) {
            defaultSubIndexState.value = index
        }
    }
}
