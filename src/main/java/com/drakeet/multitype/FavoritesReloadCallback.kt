package com.drakeet.multitype

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Ends a suspended favorites reload: success and failure both resume the waiting coroutine once,
 * so the caller can clear its refreshing state whatever the outcome. Later calls are ignored.
 */
class FavoritesReloadCallback(private val continuation: Continuation<Unit>) {
    private val resumed = AtomicBoolean(false)

    fun onSuccess() {
        if (resumed.compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }

    fun onFailure(error: Throwable?) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }
}
