package schedulers

import io.reactivex.Scheduler

/** Hands on to [schedulers.IoScheduler] under the name these callers use (Java ones among them). */
object BackgroundSchedulers {
    @JvmStatic
    fun io(): Scheduler = schedulers.IoScheduler.io()

    @JvmStatic
    fun worker(): Scheduler = schedulers.IoScheduler.worker()
}
