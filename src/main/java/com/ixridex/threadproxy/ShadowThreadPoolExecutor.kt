/*
 * Wraps ThreadPoolExecutor so that each call either stays in this instance or goes to
 * ExecutorProvider.GlobalThreadPoolExecutor, depending on two ThreadProxyConfig flags that are
 * read afresh on every call. When proxyEnabled and unifyOptions.enabled are both true, every
 * overridden method except close forwards to that shared pool; otherwise it uses the
 * ThreadPoolExecutor state built in the constructor. The four constructors and the four companion
 * factories differ only in whether a thread factory and a rejection handler are supplied, and each
 * wraps the thread source in a PrefixThreadFactory built with prefixName. The constructors, the
 * submit and execute paths and the factories can write a debug line and, when a tracking listener
 * is set, report a ThreadExecuteTracker event tagged with the method label and extMap. close()
 * shuts down and waits through the same overridden methods, so it follows the same routing.
 */
package com.ixridex.threadproxy

import android.util.Log
import androidx.compose.ui.graphics.z0_2
import com.landaza.launcher.startup.init.helper.ExecutorProvider
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import threads.PrefixThreadFactory
import app.tracking.ThreadExecuteTracker

/**
 * Even while calls are routed away, an instance still owns the pool that super built from its
 * arguments. Task entry and prestarting are both forwarded while routing is on, so if routing
 * stays on from construction, these methods never start this instance's own workers.
 */
open class ShadowThreadPoolExecutor :
    ThreadPoolExecutor,
    AutoCloseable {
    /**
     * Assigned in every constructor body right after super returns. The log strings in submit and
     * execute read it, so it is set before any caller can reach them.
     */
    private lateinit var prefixName: String

    /**
     * Label 1: no handler, so ThreadPoolExecutor's default rejection policy applies, and threads
     * come from PrefixThreadFactory(null, prefixName). Unlike submit and execute, the constructors
     * log without checking proxyEnabled.
     */
    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        prefixName: String
    )
            : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        PrefixThreadFactory(null, prefixName)
    ) {
        this.prefixName = prefixName
        // Nothing is put into this map, so the line ends with "extMap:{}", following HashMap's
        // usual toString format.
        val extMap = HashMap<String, Any>()
        val log =
            "onEvent: invokeName:$prefixName,className:${TAG},methodName:ShadowThreadPoolExecutor1,extMap:$extMap"
        // The line is written only when z0_2.a is true, under the tag
        // "ExecutorManager#ThreadProxy". Example with prefixName "io": "onEvent:
        // invokeName:io,className:ShadowThreadPoolExecutor,methodName:ShadowThreadPoolExecutor1,extMap:{}".
        if (z0_2.a) {
            Log.d("ExecutorManager" + "#ThreadProxy", log)
        }
        // The tracker is called only when a listener is registered. It receives prefixName, TAG,
        // the constructor label and the same map that was logged.
        if (ThreadProxyConfig.trackingListener != null) {
            ThreadExecuteTracker.trackThreadExecute(
                prefixName,
                TAG,
                "ShadowThreadPoolExecutor1",
                extMap,
            )
        }
    }

    /**
     * No log is written here. With proxy on and unify off, AbstractExecutorService.invokeAll hands
     * each task to this.execute, so a batch of three tasks produces three "execute" events and no
     * "invokeAll" event.
     */
    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            (ExecutorProvider.GlobalThreadPoolExecutor as java.util.concurrent.ExecutorService)
                .invokeAll(tasks)
        } else {
            super.invokeAll(tasks)
        }
    }

    /**
     * With proxy on and unify off, the inherited invokeAny also runs its tasks through
     * this.execute, so each task it starts shows up as an "execute" event.
     */
    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            (ExecutorProvider.GlobalThreadPoolExecutor as java.util.concurrent.ExecutorService)
                .invokeAny(tasks)
        } else {
            super.invokeAny(tasks)
        }
    }

    /**
     * Label submit1. With proxy on, unify off and prefixName "io", this logs
     * "...methodName:submit1,extMap:{UnifyThreadPoolExecutor=false}". super.submit then wraps the
     * task and calls this.execute, which logs a second event labelled execute before queuing
     * locally.
     */
    override fun submit(task: Runnable): Future<*> {
        return if (ThreadProxyConfig.proxyEnabled) {
            val extMap = HashMap<String, Any>()
            // The flag is read once and used for both the logged value and the branch below. The
            // logged value therefore matches the pool actually chosen, even if the flag changes
            // while this method runs.
            val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
            extMap["UnifyThreadPoolExecutor"] = unifyEnabled
            val log =
                "onEvent: invokeName:$prefixName,className:${TAG},methodName:submit1,extMap:$extMap"
            if (z0_2.a) {
                Log.d("ExecutorManager" + "#ThreadProxy", log)
            }
            if (ThreadProxyConfig.trackingListener != null) {
                ThreadExecuteTracker.trackThreadExecute(
                    prefixName,
                    TAG,
                    "submit1",
                    extMap,
                )
            }
            // The returned Future belongs to the global pool. The task never enters this
            // instance's queue, so it can only be removed through remove() while routing stays on.
            if (unifyEnabled) {
                //统一代理且开启了统一线程池，使用统一的线程池
                ExecutorProvider.GlobalThreadPoolExecutor
                    .submit(task)
            } else {
                super.submit(task)
            }

        } else {
            // With proxy off nothing is logged here. The inherited submit still goes through
            // this.execute, which re-reads proxyEnabled and also stays silent unless the flag has
            // changed in between.
            super.submit(task)
        }
    }

    /**
     * Uses the same routing rule as the untimed invokeAll, and passes timeout and unit through
     * unchanged to whichever pool is chosen.
     */
    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            (ExecutorProvider.GlobalThreadPoolExecutor as java.util.concurrent.ExecutorService)
                .invokeAll(tasks, timeout, unit)
        } else {
            super.invokeAll(tasks, timeout, unit)
        }
    }

    /**
     * Uses the same routing rule as the untimed invokeAny. The timeout applies to whichever pool
     * actually runs the tasks.
     */
    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>, timeout: Long,
        unit: TimeUnit
    ): T {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            (ExecutorProvider.GlobalThreadPoolExecutor as java.util.concurrent.ExecutorService)
                .invokeAny(tasks, timeout, unit)
        } else {
            super.invokeAny(tasks, timeout, unit)
        }

    }

    /**
     * Label 3: the caller's rejection handler is passed to super, and threads still come from
     * PrefixThreadFactory(null, prefixName). The labels follow the factories' numbering (2 =
     * thread factory, 3 = handler), not the order the constructors appear in.
     */
    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        handler: RejectedExecutionHandler,
        prefixName: String
    )
            : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        PrefixThreadFactory(null, prefixName),
        handler
    ) {
        this.prefixName = prefixName

        // The map is empty here as well, so only the label tells this constructor apart in logs
        // and tracking.
        val extMap = HashMap<String, Any>()
        val log =
            "onEvent: invokeName:$prefixName,className:${TAG},methodName:ShadowThreadPoolExecutor3,extMap:$extMap"
        if (z0_2.a) {
            Log.d("ExecutorManager" + "#ThreadProxy", log)
        }
        if (ThreadProxyConfig.trackingListener != null) {
            ThreadExecuteTracker.trackThreadExecute(
                prefixName,
                TAG,
                "ShadowThreadPoolExecutor3",
                extMap,
            )
        }
    }

    /**
     * Label 2: the caller's threadFactory is not handed to super directly but wrapped in
     * PrefixThreadFactory together with prefixName. getThreadFactory() later returns that wrapper,
     * not the argument.
     */
    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        prefixName: String
    )
            : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        PrefixThreadFactory(threadFactory, prefixName)
    ) {
        this.prefixName = prefixName
        val extMap = HashMap<String, Any>()
        val log =
            "onEvent: invokeName:$prefixName,className:${TAG},methodName:ShadowThreadPoolExecutor2,extMap:$extMap"
        if (z0_2.a) {
            Log.d("ExecutorManager" + "#ThreadProxy", log)
        }
        if (ThreadProxyConfig.trackingListener != null) {
            ThreadExecuteTracker.trackThreadExecute(
                prefixName,
                TAG,
                "ShadowThreadPoolExecutor2",
                extMap,
            )
        }
    }

    /**
     * Label 4 takes both a thread factory and a handler. The factory is wrapped the same way as in
     * label 2, and the handler is passed straight through as in label 3.
     */
    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler,
        prefixName: String
    )
            : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        PrefixThreadFactory(threadFactory, prefixName),
        handler
    ) {
        this.prefixName = prefixName

        val extMap = HashMap<String, Any>()
        val log =
            "onEvent: invokeName:$prefixName,className:${TAG},methodName:ShadowThreadPoolExecutor4,extMap:$extMap"
        if (z0_2.a) {
            Log.d("ExecutorManager" + "#ThreadProxy", log)
        }
        if (ThreadProxyConfig.trackingListener != null) {
            ThreadExecuteTracker.trackThreadExecute(
                prefixName,
                TAG,
                "ShadowThreadPoolExecutor4",
                extMap,
            )
        }
    }

    /**
     * Label submit3. The same snapshot, log and route pattern as submit1 applies. The Future
     * returned by either pool yields the given result once the task finishes.
     */
    override fun <T : Any?> submit(task: Runnable, result: T): Future<T> {
        return if (ThreadProxyConfig.proxyEnabled) {
            val extMap = HashMap<String, Any>()
            val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
            extMap["UnifyThreadPoolExecutor"] = unifyEnabled
            val log =
                "onEvent: invokeName:$prefixName,className:${TAG},methodName:submit3,extMap:$extMap"
            if (z0_2.a) {
                Log.d("ExecutorManager" + "#ThreadProxy", log)
            }
            if (ThreadProxyConfig.trackingListener != null) {
                ThreadExecuteTracker.trackThreadExecute(
                    prefixName,
                    TAG,
                    "submit3",
                    extMap,
                )
            }
            if (unifyEnabled) {
                //统一代理且开启了统一线程池，使用统一的线程池
                ExecutorProvider.GlobalThreadPoolExecutor
                    .submit(task, result)
            } else {
                super.submit(task, result)
            }

        } else {
            super.submit(task, result)
        }
    }


    /**
     * Label submit2, for Callable tasks. When not routed, super.submit again ends in this.execute,
     * so one call produces both a submit2 and an execute event.
     */
    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        return if (ThreadProxyConfig.proxyEnabled) {
            val extMap = HashMap<String, Any>()
            val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
            extMap["UnifyThreadPoolExecutor"] = unifyEnabled
            val log =
                "onEvent: invokeName:$prefixName,className:${TAG},methodName:submit2,extMap:$extMap"
            if (z0_2.a) {
                Log.d("ExecutorManager" + "#ThreadProxy", log)
            }
            if (ThreadProxyConfig.trackingListener != null) {
                ThreadExecuteTracker.trackThreadExecute(
                    prefixName,
                    TAG,
                    "submit2",
                    extMap,
                )
            }
            if (unifyEnabled) {
                //统一代理且开启了统一线程池，使用统一的线程池
                (ExecutorProvider.GlobalThreadPoolExecutor as java.util.concurrent.ExecutorService)
                    .submit(task)
            } else {
                super.submit(task)
            }

        } else {
            super.submit(task)
        }
    }

    /**
     * While routing is on, this changes the shared pool's setting, not this instance's. If the
     * flags are later turned off, this instance shows its own setting, which was never changed
     * here.
     */
    override fun allowCoreThreadTimeOut(value: Boolean) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .allowCoreThreadTimeOut(value)
        } else {
            super.allowCoreThreadTimeOut(value)
        }
    }

    /**
     * The flags are re-read on each call, so the value returned comes from whichever pool is
     * selected now. That may not be the pool an earlier allowCoreThreadTimeOut call wrote to.
     */
    override fun allowsCoreThreadTimeOut(): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .allowsCoreThreadTimeOut()
        } else {
            super.allowsCoreThreadTimeOut()
        }
    }

    /**
     * While routing is on, this waits for the shared pool to terminate, which depends on that pool
     * being shut down, not on this instance.
     */
    @Throws(InterruptedException::class)
    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .awaitTermination(timeout, unit)
        } else {
            super.awaitTermination(timeout, unit)
        }
    }

    /**
     * This is the common entry point: the inherited submit, invokeAll and invokeAny paths all
     * reach it. It is labelled execute and logs only while proxyEnabled is true.
     */
    override fun execute(command: Runnable) {
        if (ThreadProxyConfig.proxyEnabled) {
            val extMap = HashMap<String, Any>()
            // The same single read of the unify flag as in submit, so the logged value and the
            // branch taken agree.
            val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
            extMap["UnifyThreadPoolExecutor"] = unifyEnabled
            val log =
                "onEvent: invokeName:$prefixName,className:${TAG},methodName:execute,extMap:$extMap"
            if (z0_2.a) {
                Log.d("ExecutorManager" + "#ThreadProxy", log)
            }
            if (ThreadProxyConfig.trackingListener != null) {
                ThreadExecuteTracker.trackThreadExecute(
                    prefixName,
                    TAG,
                    "execute",
                    extMap,
                )
            }
            // With unify on, the command goes to the shared pool and is governed by that pool's
            // queue and rejection handler, not by the ones given to this constructor.
            if (unifyEnabled) {
                //统一代理且开启了统一线程池，使用统一的线程池
                ExecutorProvider.GlobalThreadPoolExecutor
                    .execute(command)
            } else {
                super.execute(command)
            }
        } else {
            super.execute(command)
        }
    }

    /**
     * While routed, this and the following count getters report the shared pool's figures, which
     * include work from every caller routed there, not only tasks sent through this instance.
     */
    override fun getActiveCount(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getActiveCount()
        } else {
            super.getActiveCount()
        }
    }

    override fun getCompletedTaskCount(): Long {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .completedTaskCount
        } else {
            super.getCompletedTaskCount()
        }
    }

    /**
     * While routed, this reports the shared pool's core size, not the corePoolSize passed to this
     * constructor.
     */
    override fun getCorePoolSize(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .corePoolSize
        } else {
            super.getCorePoolSize()
        }
    }

    override fun getKeepAliveTime(unit: TimeUnit): Long {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getKeepAliveTime(unit)
        } else {
            super.getKeepAliveTime(unit)
        }
    }

    override fun getLargestPoolSize(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getLargestPoolSize()
        } else {
            super.getLargestPoolSize()
        }
    }

    override fun getMaximumPoolSize(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getMaximumPoolSize()
        } else {
            super.getMaximumPoolSize()
        }
    }

    override fun getPoolSize(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getPoolSize()
        } else {
            super.getPoolSize()
        }
    }

    /**
     * While routed, this returns the shared pool's queue, not the workQueue given to this
     * constructor. Draining or inspecting it affects tasks from all routed callers.
     */
    override fun getQueue(): BlockingQueue<Runnable> {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getQueue()
        } else {
            super.getQueue()
        }
    }

    /**
     * The handler passed to this constructor is reported only while routing is off.
     */
    override fun getRejectedExecutionHandler(): RejectedExecutionHandler {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getRejectedExecutionHandler()
        } else {
            super.getRejectedExecutionHandler()
        }
    }

    override fun getTaskCount(): Long {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .taskCount
        } else {
            super.getTaskCount()
        }
    }

    /**
     * When not routed, this returns the PrefixThreadFactory wrapper created in the constructor,
     * never the raw threadFactory argument.
     */
    override fun getThreadFactory(): ThreadFactory {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .getThreadFactory()
        } else {
            super.getThreadFactory()
        }
    }

    override fun isShutdown(): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .isShutdown()
        } else {
            super.isShutdown()
        }
    }

    override fun isTerminated(): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .isTerminated()
        } else {
            super.isTerminated()
        }
    }

    /**
     * Follows the same routing, so a shutdown of the shared pool shows up here on every instance
     * that is routed to it.
     */
    override fun isTerminating(): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .isTerminating
        } else {
            super.isTerminating()
        }
    }

    /**
     * While routed, this starts core threads in the shared pool and leaves this instance's own
     * pool without workers.
     */
    override fun prestartAllCoreThreads(): Int {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .prestartAllCoreThreads()
        } else {
            super.prestartAllCoreThreads()
        }
    }

    override fun prestartCoreThread(): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .prestartCoreThread()
        } else {
            super.prestartCoreThread()
        }
    }

    /**
     * Forwarded like the other management methods, so it acts on the shared pool's queue while
     * routing is on.
     */
    override fun purge() {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor.purge()
        } else {
            super.purge()
        }
    }

    /**
     * The lookup only finds a task in the pool it was sent to, so a task queued while routing was
     * on can be removed only while routing is still on.
     */
    override fun remove(task: Runnable): Boolean {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .remove(task)
        } else {
            super.remove(task)
        }
    }

    /**
     * While routed, this resizes the shared pool for every caller routed to it, and this
     * instance's own core size stays as constructed.
     */
    override fun setCorePoolSize(corePoolSize: Int) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .corePoolSize = corePoolSize
        } else {
            super.setCorePoolSize(corePoolSize)
        }
    }

    /**
     * The keep-alive change likewise lands on the shared pool while routed.
     */
    override fun setKeepAliveTime(time: Long, unit: TimeUnit) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .setKeepAliveTime(time, unit)
        } else {
            super.setKeepAliveTime(time, unit)
        }
    }

    override fun setMaximumPoolSize(maximumPoolSize: Int) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .setMaximumPoolSize(maximumPoolSize)
        } else {
            super.setMaximumPoolSize(maximumPoolSize)
        }
    }

    /**
     * While routed, this replaces the shared pool's handler, which then applies to work from all
     * routed callers.
     */
    override fun setRejectedExecutionHandler(handler: RejectedExecutionHandler) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .setRejectedExecutionHandler(handler)
        } else {
            super.setRejectedExecutionHandler(handler)
        }
    }

    /**
     * While routed, the given factory is set on the shared pool as-is. It is not wrapped in a
     * PrefixThreadFactory the way the constructors wrap theirs.
     */
    override fun setThreadFactory(threadFactory: ThreadFactory) {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .setThreadFactory(threadFactory)
        } else {
            super.setThreadFactory(threadFactory)
        }
    }

    /**
     * With both flags on, shutting down any instance shuts down the shared pool that other routed
     * callers and the factories use, while this instance's own pool stays open.
     */
    override fun shutdown() {
        if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .shutdown()
        } else {
            super.shutdown()
        }
    }

    /**
     * While routed, this returns the tasks still waiting in the shared pool, whichever caller
     * queued them.
     */
    override fun shutdownNow(): MutableList<Runnable> {
        return if (ThreadProxyConfig.proxyEnabled && ThreadProxyConfig.unifyOptions.enabled) {
            //统一代理且开启了统一线程池，使用统一的线程池
            ExecutorProvider.GlobalThreadPoolExecutor
                .shutdownNow()
        } else {
            super.shutdownNow()
        }
    }

    companion object {
        /**
         * Used as the className field in every log line and tracking event from this class.
         */
        private const val TAG = "ShadowThreadPoolExecutor"

        /**
         * Factory 1. Unlike the constructors, it returns a plain ThreadPoolExecutor, so tasks sent
         * to the result are not logged or rerouted. Example: (2, 4, 30, SECONDS, queue, "io") with
         * proxy on and unify off logs "newThreadPoolExecutor1" with
         * {UnifyThreadPoolExecutor=false} and returns a new pool using PrefixThreadFactory(null,
         * "io").
         */
        @JvmStatic
        fun newThreadPoolExecutor(
            corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit,
            workQueue: BlockingQueue<Runnable>, prefixName: String
        )
                : ThreadPoolExecutor {

            // Unlike the constructors, the factories log only while proxyEnabled is true.
            if (ThreadProxyConfig.proxyEnabled) {
                val extMap = HashMap<String, Any>()
                val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
                extMap["UnifyThreadPoolExecutor"] = unifyEnabled
                val log =
                    "onEvent: invokeName:$prefixName,className:${TAG},methodName:newThreadPoolExecutor1,extMap:$extMap"
                if (z0_2.a) {
                    Log.d("ExecutorManager" + "#ThreadProxy", log)
                }
                if (ThreadProxyConfig.trackingListener != null) {
                    ThreadExecuteTracker.trackThreadExecute(
                        prefixName,
                        TAG,
                        "newThreadPoolExecutor1",
                        extMap,
                    )
                }

                // Every factory call made while unify is on returns this same shared instance and
                // ignores all sizing, queue, factory and handler arguments.
                if (unifyEnabled) {
                    //统一代理且开启了统一线程池，使用统一的线程池
                    return ExecutorProvider.GlobalThreadPoolExecutor
                }
            }


            // Reached when proxy is off or unify is off. Each such call builds a separate pool
            // from the caller's arguments.
            return ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                PrefixThreadFactory(null, prefixName)
            )
        }


        /**
         * Factory 3 follows the same flow as factory 1, with the caller's handler passed to the
         * new pool on the fallback path.
         */
        @JvmStatic
        fun newThreadPoolExecutor(
            corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit,
            workQueue: BlockingQueue<Runnable>, handler: RejectedExecutionHandler,
            prefixName: String
        )
                : ThreadPoolExecutor {

            if (ThreadProxyConfig.proxyEnabled) {
                val extMap = HashMap<String, Any>()
                val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
                extMap["UnifyThreadPoolExecutor"] = unifyEnabled
                val log =
                    "onEvent: invokeName:$prefixName,className:${TAG},methodName:newThreadPoolExecutor3,extMap:$extMap"
                if (z0_2.a) {
                    Log.d("ExecutorManager" + "#ThreadProxy", log)
                }
                if (ThreadProxyConfig.trackingListener != null) {
                    ThreadExecuteTracker.trackThreadExecute(
                        prefixName,
                        TAG,
                        "newThreadPoolExecutor3",
                        extMap,
                    )
                }

                if (unifyEnabled) {
                    //统一代理且开启了统一线程池，使用统一的线程池
                    return ExecutorProvider.GlobalThreadPoolExecutor
                }
            }

            return ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                PrefixThreadFactory(null, prefixName),
                handler,
            )
        }

        /**
         * Factory 2 follows the same flow, with the caller's threadFactory wrapped in
         * PrefixThreadFactory on the fallback path.
         */
        @JvmStatic
        fun newThreadPoolExecutor(
            corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit,
            workQueue: BlockingQueue<Runnable>, threadFactory: ThreadFactory,
            prefixName: String
        )
                : ThreadPoolExecutor {

            if (ThreadProxyConfig.proxyEnabled) {
                val extMap = HashMap<String, Any>()
                val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
                extMap["UnifyThreadPoolExecutor"] = unifyEnabled
                val log =
                    "onEvent: invokeName:$prefixName,className:${TAG},methodName:newThreadPoolExecutor2,extMap:$extMap"
                if (z0_2.a) {
                    Log.d("ExecutorManager" + "#ThreadProxy", log)
                }
                if (ThreadProxyConfig.trackingListener != null) {
                    ThreadExecuteTracker.trackThreadExecute(
                        prefixName,
                        TAG,
                        "newThreadPoolExecutor2",
                        extMap,
                    )
                }

                if (unifyEnabled) {
                    //统一代理且开启了统一线程池，使用统一的线程池
                    return ExecutorProvider.GlobalThreadPoolExecutor
                }
            }

            return ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                PrefixThreadFactory(threadFactory, prefixName)
            )
        }

        /**
         * Factory 4 follows the same flow, with both the wrapped thread factory and the handler
         * used on the fallback path.
         */
        @JvmStatic
        fun newThreadPoolExecutor(
            corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit,
            workQueue: BlockingQueue<Runnable>, threadFactory: ThreadFactory,
            handler: RejectedExecutionHandler, prefixName: String
        )
                : ThreadPoolExecutor {

            if (ThreadProxyConfig.proxyEnabled) {
                val extMap = HashMap<String, Any>()
                val unifyEnabled = ThreadProxyConfig.unifyOptions.enabled
                extMap["UnifyThreadPoolExecutor"] = unifyEnabled
                val log =
                    "onEvent: invokeName:$prefixName,className:${TAG},methodName:newThreadPoolExecutor4,extMap:$extMap"
                if (z0_2.a) {
                    Log.d("ExecutorManager" + "#ThreadProxy", log)
                }
                if (ThreadProxyConfig.trackingListener != null) {
                    ThreadExecuteTracker.trackThreadExecute(
                        prefixName,
                        TAG,
                        "newThreadPoolExecutor4",
                        extMap,
                    )
                }
                if (unifyEnabled) {
                    //统一代理且开启了统一线程池，使用统一的线程池
                    return ExecutorProvider.GlobalThreadPoolExecutor
                }
            }

            return ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                PrefixThreadFactory(threadFactory, prefixName),
                handler
            )
        }
    }

    // Shuts down and waits until terminated; on interrupt, forces shutdown once and restores the interrupt flag
    final override fun close() {
        val e: Executor = this
        if (e === ForkJoinPool.commonPool()) return
        // isTerminated, shutdown, awaitTermination and shutdownNow are this class's overrides, so
        // with both flags on, close checks and shuts down the shared pool instead of this
        // instance.
        var terminated = isTerminated()
        if (terminated) return
        // Shutdown has to come before waiting; otherwise awaitTermination could never return true
        // and the loop would not end.
        shutdown()
        var interrupted = false

        // Each round waits up to one day, and the loop exits only once termination is reported, so
        // close can block for as long as running tasks take.
        while (!terminated) {
            try {
                terminated = awaitTermination(1, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
                // Only the first interrupt triggers shutdownNow. Later interrupts are absorbed and
                // the wait simply resumes.
                if (!interrupted) {
                    shutdownNow()
                    interrupted = true
                }
            }
        }

        // The flag is restored only after the loop. Setting it inside the loop would make each
        // following awaitTermination throw at once, turning the wait into a busy spin.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
