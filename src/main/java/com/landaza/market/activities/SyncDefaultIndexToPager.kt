/*
 * Runs once, and only for a non-Home entry, passing the default index to v() when l() differs from
 * it.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.landaza.market.api.bean.MarketEntry

internal suspend fun syncDefaultIndexToPager(
    pagerState: PagerState,
    defaultIndexState: MutableState<Int>,
    from: MarketEntry,
) {
    if (pagerState.l() != defaultIndexState.value && from != MarketEntry.Home) {
        pagerState.v(defaultIndexState.value)
    }
}
