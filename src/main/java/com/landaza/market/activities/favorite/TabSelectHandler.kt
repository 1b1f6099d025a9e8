/*
 * Builds a tab click callback that records the chosen index and then hands it to the pager in a
 * coroutine.
 */
package com.landaza.market.activities.favorite

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tab state is set before the coroutine starts, so the tab shows the choice at once; the
 * trailing Unit makes the lambda return Unit instead of the launched Job.
 */
fun tabSelectHandler(selectedTabState: MutableIntState, scope: CoroutineScope, pagerState: PagerState) = { index: Int ->
    selectedTabState.intValue = index
    scope.launch { pagerState.v(index) }
    Unit
}
