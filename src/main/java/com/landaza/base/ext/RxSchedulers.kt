package com.landaza.base.ext

import io.reactivex.Observable

object RxSchedulers {
    /** Subscribes upstream on the io scheduler and delivers on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applyIoToMain()
}
