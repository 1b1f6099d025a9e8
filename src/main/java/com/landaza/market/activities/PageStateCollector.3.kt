package com.landaza.market.activities

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

class PageStateCollector(
    private val currentPage: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Writes only on change, so a page that PageSyncEffect has just pushed to the pager is not
        // written back.
        if (value != currentPage.value) {
            currentPage.value = value
        }
    }
}
