package com.landaza.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitSingle as rxAwaitSingle
import response.ResponseWrapper

/**
 * Suspends until the request emits its only answer and returns the payload of its
 * [ResponseWrapper] (null when the answer carries none, as [ResponseWrapper.result]); the
 * subscription is disposed when the coroutine is cancelled (kotlinx-coroutines-rx2 does the work).
 */
suspend fun <T> Observable<ResponseWrapper<T>>.awaitSingle(): T = rxAwaitSingle().result

/** The same for the raw Observable of NetworkClient's Java requests; T is the payload's type. */
@JvmName("awaitSingleRaw")
@Suppress("UNCHECKED_CAST")
suspend fun <T> Observable<*>.awaitSingle(): T = (rxAwaitSingle() as ResponseWrapper<*>?)?.result as T
