package com.landaza.network

import io.reactivex.Observable

/** The plain-call form of [Observable.awaitSingle]. */
suspend fun <T> awaitSingle(observable: Observable<T>): T = observable.awaitSingle()
