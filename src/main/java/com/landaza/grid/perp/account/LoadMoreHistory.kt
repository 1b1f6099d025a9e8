package com.landaza.grid.perp.account

import app.log.AsterLogger
import java.util.concurrent.CancellationException

/**
 * Loads the next history page for [PerpGridAccountViewModel].
 * Cancellation is rethrown, other failures are logged, and the
 * loading-more flag is always cleared afterwards.
 */

internal suspend fun PerpGridAccountViewModel.loadMoreHistory() {
    // reset = false continues from the current pager position instead of starting over.
    try {
        historyPager.scanUntilVisible(reset = false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AsterLogger.logError("PerpGridAccountVM", "loadMoreHistory crashed", e)
    } finally {
        // Runs on success, on failure and on cancellation.
        loadingMore.value = false
    }
}
