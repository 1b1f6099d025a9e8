package com.cloud.android.themis.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CoroutineTimerLoop(
    private val period: Long,
    private val action: suspend () -> Unit
) {
    // Launches the action every `period` seconds until the scope is cancelled.
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // Not awaited, so a slow action can overlap the next.
            scope.launch {
                action()
            }
            // Seconds to ms: 5 gives 5000.
            delay(1000 * period)
        }
    }
}
