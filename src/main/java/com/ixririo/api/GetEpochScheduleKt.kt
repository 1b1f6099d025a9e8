package com.ixririo.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Api.getEpochSchedule(): Result<EpochSchedule> = request("getEpochSchedule")

// Runs the request in its own coroutine and hands the result to the callback.
fun Api.getEpochSchedule(onComplete: (Result<EpochSchedule>) -> Unit) {
    // Returns at once; the scope's job is not kept, so callers cannot cancel the request.
    CoroutineScope(Dispatchers.IO).launch {
        onComplete(getEpochSchedule())
    }
}
