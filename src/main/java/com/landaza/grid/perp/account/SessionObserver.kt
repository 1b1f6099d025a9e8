/*
 * Feeds login state changes to SessionCollector, ignoring emissions that keep both the login flag
 * and the user id.
 */
package com.landaza.grid.perp.account

import app.state.SessionStateHolder
import com.landaza.base.manager.LoginManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

internal suspend fun PerpGridAccountViewModel.observeSession() {
    val userIdAndToken: Pair<Long, String> = LoginManager.userIdAndToken
    // The first distinct state is skipped, so only later changes reach the collector.
    SessionStateHolder.state
        .distinctUntilChanged { old, new ->
            old.loggedIn == new.loggedIn && old.userId == new.userId
        }
        .drop(1)
        .collect(SessionCollector(this))
}
