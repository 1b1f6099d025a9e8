package background

import io.reactivex.Scheduler

/** Rx schedulers under the name these callers use; the same schedulers as [schedulers.IoScheduler]. */
object BackgroundSchedulers {
    @JvmStatic
    fun background(): Scheduler = schedulers.IoScheduler.io()
}
