/*
 * Adapts approveAgent into a no-argument function: each invoke launches a new coroutine in scope
 * that calls it with state and callback.
 */
package com.landaza.dexaccount.devrive

import androidx.compose.runtime.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在协程里调用 [approveAgent] 的 compose `() -> Unit` 包装器。
 */
class ApproveAgentLauncher(
    val scope: CoroutineScope,
    val state: n1_2<*>,
    val callback: (Result<com.landaza.dexaccount.models.DataResult<Unit>>) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch { approveAgent(state, callback) }
    }
}
