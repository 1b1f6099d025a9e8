/*
 * Debounces work on the main thread: each postDelayed call cancels the previous pending job, so
 * only the last action posted within the delay runs.
 */
package com.landaza.futures.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshTasksManager {
    private var pendingJob: Job? = null

    fun postDelayed(delayMillis: Long, action: () -> Unit) {
        pendingJob?.cancel()
        pendingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            action()
        }
    }
}
