package com.ixririo.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Api.getFees(): Result<Fees> = request("getFees")

// Runs the request in its own coroutine and hands the result to the callback.
fun Api.getFees(onComplete: (Result<Fees>) -> Unit) {
    // The function returns before the fees arrive; only the callback sees them.
    CoroutineScope(Dispatchers.IO).launch {
        onComplete(getFees())
    }
}
