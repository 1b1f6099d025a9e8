package appschedulers

import io.reactivex.Scheduler

/** Rx schedulers under the name these callers use; the same schedulers as [schedulers.AppSchedulers]. */
object AppSchedulers {
    @JvmStatic
    fun computation(): Scheduler = schedulers.AppSchedulers.computation()
}
