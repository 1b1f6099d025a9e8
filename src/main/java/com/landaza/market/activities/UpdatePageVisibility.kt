/*
 * Sets the visibility to true when l() equals this page and to false in every other case.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun updatePageVisibility(
    pageVisibility: MutableState<Boolean>,
    pagerState: PagerState,
    page: Int,
) {
    pageVisibility.value = pagerState.l() == page
}
