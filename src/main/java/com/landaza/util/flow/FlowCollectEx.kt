/*
 * Collects a flow in a coroutine launched on a lifecycle scope and returns its Job, logging
 * failures under tag instead of crashing.
 */
package com.landaza.util.flow

import androidx.lifecycle.LifecycleCoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.log.LoganLogger

fun <T> Flow<T>.collectIn(scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job {
    return scope.launch {
        try {
            collect(action)
        } catch (t: Throwable) {
            // Rethrowing cancellation lets the scope stop collection normally.
            if (t is CancellationException) throw t
            LoganLogger.logNonFatal(tag, t)
        }
    }
}
