package androidschedulers

import io.reactivex.Scheduler

/** Rx schedulers under the name these callers use; the same schedulers as [mainthread.MainScheduler]. */
object MainScheduler {
    @JvmStatic
    fun mainThread(): Scheduler = mainthread.MainScheduler.mainThread()

    @JvmStatic
    fun get(): Scheduler = mainThread()

    @JvmStatic
    fun scheduler(): Scheduler = mainThread()
}
