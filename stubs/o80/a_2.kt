// Stand-in for RxJava's Schedulers under its R8 name `o80.a_2`: b() is the I/O scheduler, handed on to
// RxJava's own (schedulers.IoScheduler).
package o80

import io.reactivex.Scheduler

object a_2 {
    @JvmStatic
    fun b(): Scheduler = schedulers.IoScheduler.io()
}
