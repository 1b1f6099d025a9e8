package com.landaza.market.activities

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each emitted pager page into the currentPage state when it differs.
 */
internal class PageStateCollector(
    private val currentPage: MutableIntState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Writing only on change means an equal page causes no state write, so the two syncs
        // cannot echo back.
        if (value != currentPage.value) {
            currentPage.value = value
        }
    }
}
