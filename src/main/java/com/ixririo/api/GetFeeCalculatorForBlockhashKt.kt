package com.ixririo.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The blockhash goes out as the only positional parameter of the request.
 */
suspend fun Api.getFeeCalculatorForBlockhash(blockhash: String): Result<FeeCalculator> =
    request("getFeeCalculatorForBlockhash", listOf(blockhash))

// Runs the request in its own coroutine and hands the result to the callback.
fun Api.getFeeCalculatorForBlockhash(onComplete: (Result<FeeCalculator>) -> Unit, blockhash: String) {
    // The callback runs off the caller's thread.
    CoroutineScope(Dispatchers.IO).launch {
        onComplete(getFeeCalculatorForBlockhash(blockhash))
    }
}
