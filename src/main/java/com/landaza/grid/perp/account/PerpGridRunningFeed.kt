/*
 * Turns a flow of values into sorted, distinct symbol lists from running grid strategies,
 * restarting the source on each new value and emitting an empty list when logged out. A helper
 * keeps the last successful result when a newer one fails.
 */
package com.landaza.grid.perp.account

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import app.grid.data.GridStrategy

// Falls back to the previous successful result when the current one failed.
internal fun keepingLastSuccess(
    previous: Result<List<GridStrategy>>?,
    current: Result<List<GridStrategy>>,
): Result<List<GridStrategy>> =
    when {
        current.isSuccess -> current
        // A failure after a success returns the earlier success.
        previous?.isSuccess == true -> previous
        else -> current
    }

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Flow<T>.runningSymbolCandidates(
    loggedIn: (T) -> Boolean,
    source: () -> Flow<Result<List<GridStrategy>>>,
): Flow<List<String>> =
    flatMapLatest { value ->
        if (!loggedIn(value)) {
            flowOf(emptyList<String>())
        } else {
            // Failed results are skipped, so the previous list stays. Each new value begins with
            // an empty list.
            source()
                .mapNotNull { it.getOrNull() }
                .map { rows -> rows.map { it.symbol }.distinct().sorted() }
                .onStart { emit(emptyList()) }
        }
    }
