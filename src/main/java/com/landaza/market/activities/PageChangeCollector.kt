/*
 * Takes page indices from a flow and launches a scroll of the pager to each one in the given
 * scope, so emit returns without waiting for the scroll.
 */
package com.landaza.market.activities

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PageChangeCollector @OptIn(ExperimentalFoundationApi::class) constructor(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.launch { ScrollToPageEffect(pagerState, value) }
    }
}
