package mainthread

import io.reactivex.Scheduler

/** Hands on to [mainthread.MainScheduler] under the name these callers use (Java ones among them). */
object MainThreadSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = mainthread.MainScheduler.mainThread()
}
