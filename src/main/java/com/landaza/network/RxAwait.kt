package com.landaza.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitSingle as rxAwaitSingle

/**
 * Suspends until the observable emits its only item and returns it; the subscription is
 * disposed when the coroutine is cancelled (kotlinx-coroutines-rx2 does the work).
 */
suspend fun <T> Observable<T>.awaitSingle(): T = rxAwaitSingle()
