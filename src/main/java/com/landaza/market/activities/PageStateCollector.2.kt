package com.landaza.market.activities

/**
 * Copies each emitted pager page into the currentPage state when it differs.
 */
internal class PageStateCollector(
    private val currentPage: androidx.compose.runtime.MutableIntState
) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Equal pages are skipped so an unchanged value causes no state write or feedback.
        if (value != currentPage.intValue) {
            currentPage.intValue = value
        }
    }
}
