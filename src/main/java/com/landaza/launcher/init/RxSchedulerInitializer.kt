package com.landaza.launcher.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.misanor.thread.elasticexecutor.runOnWorkThread
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.ExecutorScheduler
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Start-up step that runs RxJava's io work on the app's elastic work threads: the io scheduler,
 * and the one RxJava would create at first use, are replaced by an [ExecutorScheduler] over them.
 */
class RxSchedulerInitializer : AndroidInitializer<Unit>() {

    override fun createOnMainThread(): Boolean = true

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

    override fun create(e: Context) {
        val scheduler = ExecutorScheduler(Executor { runOnWorkThread(it) }, false)
        RxJavaPlugins.setInitIoSchedulerHandler { callable -> wrapCallable(scheduler, callable) }
        RxJavaPlugins.setIoSchedulerHandler { base -> mapScheduler(scheduler, base) }
    }

    companion object {
        /** The io scheduler handler: [base] gives way to the elastic [scheduler]. */
        @JvmStatic
        fun mapScheduler(scheduler: ExecutorScheduler, base: Scheduler?): Scheduler = scheduler

        /** The same replacement, for handlers registered in the other form. */
        @JvmStatic
        fun returnSchedulerAlt(scheduler: ExecutorScheduler, base: Scheduler?): Scheduler = scheduler

        /** The init handler: RxJava's default factory is never called, so no io pool is started. */
        @JvmStatic
        fun wrapCallable(scheduler: ExecutorScheduler, defaultFactory: Callable<*>?): Scheduler = scheduler

        /** Applies a dispatching [function] to [value], for handlers that wrap one function in another. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun invokeMapper(function: Any, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        /** Hands [value] to a result [subscriber] and returns what it gives. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mapValue(subscriber: Any, value: Any?): Any? = (subscriber as (Any?) -> Any?).invoke(value)
    }
}
