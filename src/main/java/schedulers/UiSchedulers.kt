package schedulers

import io.reactivex.Scheduler

/** Hands on to [mainthread.MainScheduler] under the name these callers use (Java ones among them). */
object UiSchedulers {
    @JvmStatic
    fun get(): Scheduler = mainthread.MainScheduler.get()

    @JvmStatic
    fun mainThread(): Scheduler = mainthread.MainScheduler.mainThread()
}
