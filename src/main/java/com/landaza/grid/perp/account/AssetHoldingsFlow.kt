package com.landaza.grid.perp.account

import app.futures.ui.PerpGridState
import app.grid.data.GridAssetHolding
import com.landaza.grid.repo.GridRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Asset-holdings tab:
 *
 *  1. **Logged-out** → terminal Empty; no fetch.
 *  2. **Logged-in** → Loading, then positions list, or Empty / Error.
 *
 * The upstream `app.grid.data.GridAssetHolding` is a **flat** type
 * (per-asset rows, not pre-grouped). UI-side group/header
 * interleaving happens in [transformAssets] — repository emits plain
 * rows.
 */

internal suspend fun FlowCollector<
    PerpGridState<GridAssetHolding>,
>.collectAssetHoldings(
    fetch: GridFetchScope,
    repository: GridRepository,
) {
    // Logged-out users get a filter-free Empty and return before Loading is emitted, so the
    // repository is never called.
    if (!fetch.loggedIn) {
        emit(PerpGridState.Empty(filtered = false))
        return
    }
    emit(PerpGridState.Loading)
    val result = repository.fetchPositions()
    // Any fetch failure becomes Error with a null message; the throwable is dropped here.
    val next: PerpGridState<GridAssetHolding> =
        result.fold(
            onSuccess = { holdings ->
                if (holdings.isEmpty()) {
                    // A successful but empty fetch shows Empty rather than Content with no rows.
                    PerpGridState.Empty(filtered = false)
                } else {
                    PerpGridState.Content(holdings)
                }
            },
            onFailure = {
                PerpGridState.Error(
                    message = null,
                )
            },
        )
    emit(next)
}
