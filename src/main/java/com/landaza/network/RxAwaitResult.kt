package com.landaza.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitSingle

/** [awaitSingle] under the names the repositories use: the call's only item. */
suspend fun <T> Observable<T>.awaitResult(): T = awaitSingle()

suspend fun <T> Observable<T>.awaitResponse(): T = awaitSingle()
