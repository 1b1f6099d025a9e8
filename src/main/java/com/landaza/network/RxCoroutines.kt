package com.landaza.network

import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log.LoganLogger
import app.observer2.ResultObserver
import response.ResponseWrapper

// Suspends until the wrapped result arrives; the subscription is disposed when the coroutine is cancelled.
suspend fun <T : Any> Observable<ResponseWrapper<T>>.awaitThrows(): T = coroutineScope {
    // The cancellation hook is registered at subscribe time, so cancelling disposes the live
    // subscription.
    suspendCancellableCoroutine { cont ->
        doOnSubscribe { cont.invokeOnCancellation(DisposeOnCancel(it)) }
            .subscribeWith(object : ResultObserver<T>() {
                override fun onSuccess(t: T?) {
                    cont.resume(t as T)
                }

                override fun onFailure(throwable: Throwable) {
                    cont.resumeWithException(throwable)
                }
            })
    }
}

// Suspends until the first emitted item arrives; the subscription is disposed when the coroutine is cancelled.
suspend fun <T : Any> Observable<T>.awaitFirstThrows(): T = coroutineScope {
    suspendCancellableCoroutine { cont ->
        firstOrError()
            .doOnSubscribe { cont.invokeOnCancellation(DisposeOnError(it)) }
            .subscribe(
                { cont.resume(it) },
                { cont.resumeWithException(it) }
            )
    }
}

// Cancellation is rethrown; any other failure goes to onCatchError.
suspend fun <T : Any> Observable<ResponseWrapper<T>>.await(
    onSuccess: (T) -> Unit,
    onCatchError: (throwable: Throwable) -> Unit
) {
    // Exceptions thrown by onSuccess are caught here too and go to onCatchError.
    kotlin.runCatching { onSuccess(awaitThrows()) }
        .onFailure {
            // Cancellation must propagate, or runCatching would swallow it and the caller would
            // keep running after being cancelled.
            if (it is CancellationException) throw it
            else onCatchError(it)
        }
}

// Cancellation is rethrown; any other failure is only logged.
suspend fun <T : Any> Observable<ResponseWrapper<T>>.await(
    onSuccess: (T) -> Unit
) {
    // Exceptions thrown by onSuccess are also caught and only logged.
    kotlin.runCatching { onSuccess(awaitThrows()) }
        .onFailure {
            if (it is CancellationException) throw it
            else LoganLogger.logNonFatal("RxCoroutines", it)
        }
}
