package app.network3

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The Rx schedulers under the name these callers import: background work runs on the shared I/O
 * pool ([schedulers.IoScheduler]) and applySchedulers hands on to
 * [com.landaza.base.ext.RxExt] (io upstream, main thread downstream).
 */
object RxSchedulers {
    @JvmStatic
    fun background(): Scheduler = schedulers.IoScheduler.background()

    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        com.landaza.base.ext.RxExt.applySchedulers(observable)
}
