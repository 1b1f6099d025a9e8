package com.ixririo.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Api.getEpochInfo(): Result<EpochInfo> = request("getEpochInfo")

// Runs the request in its own coroutine and hands the result to the callback.
fun Api.getEpochInfo(onComplete: (Result<EpochInfo>) -> Unit) {
    // The callback runs on an IO worker thread, not on the caller's thread.
    CoroutineScope(Dispatchers.IO).launch {
        onComplete(getEpochInfo())
    }
}
