package com.landaza.grid.perp.account

import com.landaza.grid.repo.GridHistoryPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.grid.data.GridStrategy

internal class GridHistoryPager(
    private val pageLoader: suspend (page: Int) -> Result<GridHistoryPage>,
) {
    /**
     * Also caps the extra loads in scanUntilVisible: at most 1 + 4 = 5 pageLoader calls per scan.
     */
    val pageSize: Int = 4

    private val pages = MutableStateFlow<List<GridStrategy>?>(null)
    val pagesFlow: StateFlow<List<GridStrategy>?> = pages.asStateFlow()
    private val errorState = MutableStateFlow(false)
    val errorFlow: StateFlow<Boolean> = errorState.asStateFlow()
    private val hasMoreState = MutableStateFlow(false)
    val hasMoreFlow: StateFlow<Boolean> = hasMoreState.asStateFlow()

    private var nextPage = 1

    suspend fun loadOne(reset: Boolean) {
        if (reset) {
            nextPage = 1
            pages.value = null
            errorState.value = false
            hasMoreState.value = false
        }
        val requestPage = if (reset) 1 else nextPage
        val result = pageLoader(requestPage)
        result.onSuccess { page ->
            pages.update { current ->
                val merged = (current ?: emptyList()) + page.rows
                // An empty page that is not the last one keeps the list in its "not loaded yet" state.
                if (merged.isEmpty() && !page.exhausted) null else merged
            }
            // The loader supplies the next page number; it is not derived by incrementing.
            nextPage = page.nextPage
            hasMoreState.value = !page.exhausted
        }.onFailure {
            // Only an error with nothing loaded yet is reported.
            errorState.value = pages.value == null
        }
    }

    /** Back to page one with an empty list, no error and no further pages (logged out). */
    fun clear() {
        nextPage = 1
        pages.value = emptyList()
        errorState.value = false
        hasMoreState.value = false
    }

    // Keeps loading further pages, at most pageSize more, until some rows are visible or no pages are left.
    suspend fun scanUntilVisible(reset: Boolean) {
        loadOne(reset = reset)
        repeat(pageSize) {
            // Once rows show or the last page is reached, every remaining iteration is skipped.
            if (pages.value != null || !hasMoreState.value) return@repeat
            loadOne(reset = false)
        }
        // Turns a finished scan with no rows into an empty list; after an error the list stays
        // null.
        if (pages.value == null && !errorState.value) pages.value = emptyList()
    }
}
