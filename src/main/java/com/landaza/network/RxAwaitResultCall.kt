package com.landaza.network

import io.reactivex.Observable

/** [awaitSingle] of [observable], as a plain call. */
suspend fun <T> awaitResult(observable: Observable<T>): T = observable.awaitSingle()
