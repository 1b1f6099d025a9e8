/*
 * Turns one login state into a stream of strategy results tagged with a user id. A logged-in state
 * relays every polled open-strategy result, and a logged-out state emits one empty success.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.flow.flow
import app.grid.data.GridStrategy
import app.state.LoginState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** Logged in → polled open strategies; logged out → empty open list. */
suspend fun GridRepositoryImpl.loginStrategies(
    collector: FlowCollector<Pair<String, Result<List<GridStrategy>>>>,
    state: LoginState,
) {
    typeFlags.clear()
    // The id is read once, so every pair from this call carries this state's user, even if the
    // session changes during polling.
    val userId = state.userId
    collector.emitAll(
        if (state.isLoggedIn) {
            // pollOpenStrategies receives this flow as its collector, so each result it emits is
            // paired with the captured id.
            flow { pollOpenStrategies(this@loginStrategies) }.map { userId to it }
        } else {
            flowOf(Pair(userId, Result.success(emptyList())))
        }
    )
}
