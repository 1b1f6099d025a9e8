/*
 * Applies each login state by bumping the fetch tick, advancing the account epoch and resetting
 * filters and cached lists when the identity changed, then clearing the repository cache and
 * reloading when logged in.
 */
package com.landaza.grid.perp.account

import app.grid.data.GridHistoryFilter
import app.grid.data.GridRunningFilter
import app.state.LoginState
import com.landaza.grid.repo.hasChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SessionCollector(
    private val model: PerpGridAccountViewModel,
) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        val identityChanged = hasChanged(model.lastLogin, value)
        // Stored before the next emission so hasChanged compares against this one.
        model.lastLogin = value
        val loggedIn = value.loggedIn
        // The tick always increments, while an epoch of 3 becomes 4 only on an identity change.
        model.mutableAccountState.update { state ->
            GridFetchScope(
                state.tick + 1,
                if (identityChanged) state.accountEpoch + 1 else state.accountEpoch,
                loggedIn,
            )
        }
        if (identityChanged) {
            model.mutableRunningFilter.value = GridRunningFilter(null, null, null)
            model.mutableHistoryFilter.value = GridHistoryFilter()
            model.strategies.value = emptyList()
            model.activeStrategies = emptyList()
            model.lastError.value = null
        }
        if (loggedIn) {
            model.repository.clearCache()
            model.reloadAll()
        }
    }
}
