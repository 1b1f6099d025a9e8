/*
 * Runs the timer loop inside one coroutine launched in the given scope; cancelling the returned
 * job stops the loop and every action it started.
 */
package com.cloud.android.themis.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CoroutineTimerStarter(
    private val period: Long,
    private val action: suspend () -> Unit
) {
    operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        CoroutineTimerLoop(period, action).run(this)
    }
}
