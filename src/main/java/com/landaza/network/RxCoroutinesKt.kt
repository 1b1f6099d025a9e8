/*
 * Bridges RxJava Observables into coroutines by awaiting the first emitted item on a dispatcher.
 * await wraps the value or failure in a ResponseResult, while awaitThrows lets failures reach the
 * caller.
 */
package com.landaza.network

import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

suspend inline fun <reified T : Any> Observable<T>.await(dispatcher: CoroutineDispatcher): ResponseResult<T> {
    return try {
        val data = withContext(dispatcher) {
            this@await.awaitSingle()
        }
        ResponseResult<T>(data)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops; every other throwable
        // becomes an error result.
        if (e is CancellationException) {
            throw e
        } else {
            ResponseResult(error = e)
        }
    }
}

suspend inline fun <reified T : Any> Observable<T>.awaitThrows(): T{
    // Runs on the IO dispatcher, and any error from the Observable propagates to the caller.
    return withContext(Dispatchers.IO){
        awaitSingle()
    }
}
