package com.landaza.base.ext

import io.reactivex.Observable

/** Static forms of the Rx helpers in BaseExt.kt, for callers that name a holder. */
object RxExt {
    /** Subscribes upstream on the io scheduler and delivers on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applyIoToMain()
}
