/*
 * Forwards strategy results to the downstream collector unless they are tagged for a different
 * user than the current session. This stops stale polls from another account from reaching the
 * screen.
 */
package com.landaza.grid.repo

import app.grid.data.GridStrategy
import com.landaza.base.manager.LoginManager
import kotlinx.coroutines.flow.FlowCollector
import app.state.SessionStateHolder

class GridRepositoryImplSpecialFilterCollector(private val downstream: FlowCollector<Pair<String, Result<List<GridStrategy>>>>) : FlowCollector<Pair<String, Result<List<GridStrategy>>>> {
    override suspend fun emit(value: Pair<String, Result<List<GridStrategy>>>) {
        val userId = value.first
        val loginInfo = LoginManager.userIdAndToken
        // The session id is read on every emit, so a later login change affects values arriving
        // afterwards.
        val currentUserId = SessionStateHolder.state.value.userId
        // Drop results that belong to a different user than the current session
        if (userId.isNotEmpty() && currentUserId.isNotEmpty() && userId != currentUserId) {
            return
        } else {
            downstream.emit(value)
        }
    }
}
