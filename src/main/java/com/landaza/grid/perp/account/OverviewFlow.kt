/*
 * Emits exactly one account summary into the collector, or null when logged out or when the fetch
 * fails.
 */
package com.landaza.grid.perp.account

import kotlinx.coroutines.flow.FlowCollector
import app.grid.data.AccountOverview

class OverviewFlow(
    private val viewModel: PerpGridAccountViewModel,
    private val loggedIn: Boolean
) {
    suspend operator fun invoke(emitter: FlowCollector<AccountOverview?>) {
        if (!loggedIn) {
            emitter.emit(null)
            return
        }
        // Both a failed Result and a thrown exception end up as null.
        val result = runCatching {
            viewModel.repository.fetchAccountSummary().getOrNull()
        }.getOrElse { null }
        emitter.emit(result)
    }
}
