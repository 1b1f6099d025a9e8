package com.landaza.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitSingle

/** [awaitSingle] of [observable], as a plain call. */
suspend fun <T> awaitResult(observable: Observable<T>): T = observable.awaitSingle()
