package com.landaza.network

import io.reactivex.Observable
import response.ResponseWrapper

/** The plain-call form of [Observable.awaitSingle]: the payload of the request's answer. */
suspend fun <T> awaitSingle(observable: Observable<ResponseWrapper<T>>): T = observable.awaitSingle()

@JvmName("awaitSingleRaw")
suspend fun <T> awaitSingle(observable: Observable<*>): T = observable.awaitSingle()
