package com.landaza.grid.perp.marketplace

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

/**
 * Emits the latest upstream value, then waits [windowMs] before taking the next one,
 * unless [skipWindow] returns true for the emitted value.
 */
internal fun <T> Flow<T>.throttleLatest(
    windowMs: Long,
    skipWindow: (T) -> Boolean
): Flow<T> = flow {
    // Conflating keeps only the newest value produced while delay suspends, so older ones are
    // dropped.
    this@throttleLatest.conflate().collect { value ->
        emit(value)
        if (!skipWindow(value)) {
            delay(windowMs)
        }
    }
}
