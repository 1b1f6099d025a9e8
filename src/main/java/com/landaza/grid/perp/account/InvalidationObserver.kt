/*
 * Refreshes the model with true on each repository strategy change.
 */
package com.landaza.grid.perp.account

internal suspend fun PerpGridAccountViewModel.observeAccountScopeInvalidations() {
    repository.strategyChanges
        .collect(InvalidationCollector(this))
}
