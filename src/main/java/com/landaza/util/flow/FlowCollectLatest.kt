package com.landaza.util.flow

import androidx.lifecycle.LifecycleCoroutineScope
import app.log.LoganLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Like [collectIn], but a new value cancels the [action] still running for the previous one.
 * Failures other than cancellation are logged under [tag] and end collection.
 */
fun <T> Flow<T>.collectLatestFlow(scope: LifecycleCoroutineScope, tag: String, action: suspend (T) -> Unit): Job =
    scope.launch {
        try {
            collectLatest(action)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            LoganLogger.logNonFatal(tag, t)
        }
    }
