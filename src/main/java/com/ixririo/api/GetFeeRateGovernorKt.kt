package com.ixririo.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Api.getFeeRateGovernor(): Result<FeeRateGovernor> = request("getFeeRateGovernor")

// Runs the request in its own coroutine and hands the result to the callback.
fun Api.getFeeRateGovernor(onComplete: (Result<FeeRateGovernor>) -> Unit) {
    // Each call builds a fresh scope, so nothing ties the request's lifetime to the caller.
    CoroutineScope(Dispatchers.IO).launch {
        onComplete(getFeeRateGovernor())
    }
}
