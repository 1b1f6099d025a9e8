package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's shared schedulers: I/O for blocking work, computation for CPU work and timers. */
object AppSchedulers {
    @JvmStatic
    fun io(): Scheduler = IoScheduler.io()

    @JvmStatic
    fun computation(): Scheduler = Schedulers.computation()

    /** The timer scheduler (RxJava's computation pool), as used for timeouts. */
    @JvmStatic
    fun get(): Scheduler = computation()

    @JvmStatic
    fun scheduler(): Scheduler = computation()
}
