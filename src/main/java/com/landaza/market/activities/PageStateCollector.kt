package com.landaza.market.activities

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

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
