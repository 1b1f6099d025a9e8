/*
 * Runs block once up front if asked, then repeatedly while the lifecycle stays at least
 * minActiveState.
 */
package com.landaza.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun launchPeriodicAsync(
    startImmediately: Boolean,
    block: suspend () -> Unit,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    intervalMs: Long
) {
    if (startImmediately) {
        block()
    }
    // Each time the lifecycle re-enters that state, the loop starts over and waits intervalMs
    // before its first run.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        runPeriodically(intervalMs, block)
    }
}
