package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler for blocking work (network, disk): RxJava's shared I/O pool, under the names callers use. */
object IoScheduler {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun get(): Scheduler = io()

    @JvmStatic
    fun scheduler(): Scheduler = io()

    @JvmStatic
    fun getScheduler(): Scheduler = io()

    @JvmStatic
    fun background(): Scheduler = io()

    @JvmStatic
    fun worker(): Scheduler = io()
}
