package rxthreads

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The RxJava schedulers these callers name. */
object RxSchedulers {
    /** A new thread for each unit of work. */
    @JvmField
    val newThread: Scheduler = Schedulers.newThread()
}
