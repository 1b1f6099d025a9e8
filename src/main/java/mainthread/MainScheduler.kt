package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler of Android's main (UI) thread, under the names callers use. */
object MainScheduler {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = mainThread()

    @JvmStatic
    fun get(): Scheduler = mainThread()

    @JvmStatic
    fun scheduler(): Scheduler = mainThread()

    @JvmStatic
    fun getScheduler(): Scheduler = mainThread()
}
