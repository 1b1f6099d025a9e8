package com.cloud.android.themis.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a block of parallel fetches and returns when every coroutine it launched has finished. */
object SuspendBlocks {
    suspend fun execute(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
