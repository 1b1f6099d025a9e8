package com.landaza.grid.perp.account

import app.futures.ui.PerpGridListItem
import app.futures.ui.PerpGridState
import kotlinx.coroutines.flow.FlowCollector

/**
 * `Error` terminal-state helper for the account-page holdings list.
 */

internal suspend fun FlowCollector<
    PerpGridState<out PerpGridListItem>,
>.onAssetsError(@Suppress("UNUSED_PARAMETER") cause: Throwable) {
    // The cause is ignored, so every failure shows the same message-less Error.
    emit(PerpGridState.Error(message = null))
}
