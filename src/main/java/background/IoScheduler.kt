package background

import io.reactivex.Scheduler

/** Rx schedulers under the name these callers use; the same schedulers as [schedulers.IoScheduler]. */
object IoScheduler {
    @JvmStatic
    fun io(): Scheduler = schedulers.IoScheduler.io()

    @JvmStatic
    fun get(): Scheduler = io()

    @JvmStatic
    fun getScheduler(): Scheduler = io()

    @JvmStatic
    fun scheduler(): Scheduler = io()
}
