/*
 * Copies l() into the tab state and, for a Home entry only, also into the default index. l() is
 * read separately for each write.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.landaza.market.api.bean.MarketEntry

internal suspend fun syncTabAndDefaultIndex(
    tabState: MutableIntState,
    pagerState: PagerState,
    from: MarketEntry,
    defaultIndexState: MutableState<Int>,
) {
    tabState.value = pagerState.l()
    if (from == MarketEntry.Home) {
        defaultIndexState.value = pagerState.l()
    }
}
