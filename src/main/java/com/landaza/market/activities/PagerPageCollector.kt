/*
 * Launches each scroll in its own coroutine on the given scope, so emit returns at once and
 * collection is not held up while the pager moves.
 */
package com.landaza.market.activities

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PagerPageCollector(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.launch {
            PageScrollCoroutine.run(pagerState, value)
        }
    }
}
