/*
 * Supplies process-wide executor singletons that route work to runOnWorkThread and
 * runOnWorkThreadDelayed. GlobalExecutorService does the real dispatch, wrapping tasks in
 * FutureTask, and GlobalScheduledExecutorService and GlobalThreadPoolExecutor forward their
 * non-scheduling calls to it, so all three share one dispatch path. Scheduled calls convert the
 * delay to milliseconds and return a ScheduledFutureTask that pairs the FutureTask with an
 * absolute trigger time. Lifecycle methods report the executors as never shut down or terminated
 * and return no pending tasks, so callers can keep using them for the life of the process.
 */
package com.landaza.launcher.startup.init.helper

import com.misanor.thread.elasticexecutor.StackUtils
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.misanor.thread.elasticexecutor.runOnWorkThreadDelayed
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Delayed
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ExecutorProvider {

    /**
     * Implements ExecutorService on top of runOnWorkThread; the Future returned by each submit
     * completes only when a worker thread runs the wrapped FutureTask.
     */
    object GlobalExecutorService : ExecutorService, AutoCloseable {
        override fun execute(
            command: Runnable?
        ) {
            // A null command is dropped silently instead of raising NullPointerException.
            if (command == null) return
            runOnWorkThread(
                command,
                StackUtils.getAvailableStackClassAndMethodName(listOf("ExecutorProvider", "com.landaza.threadproxy"))
            )
        }

        override fun isShutdown(): Boolean {
            return false
        }

        override fun isTerminated(): Boolean {
            return false
        }

        // No-op: the shared executor is never shut down.
        override fun shutdown() {
        }

        override fun shutdownNow(): MutableList<Runnable> {
            return mutableListOf()
        }

        /**
         * Wrapping in FutureTask lets the caller read the result or exception through the returned
         * Future; the other two submit overloads use the same pattern.
         */
        override fun <T : Any?> submit(task: Callable<T?>?): Future<T?> {
            val futureTask: FutureTask<T?> = FutureTask<T?>(task)
            execute(futureTask)
            return futureTask
        }

        override fun <T : Any?> submit(
            task: Runnable?,
            result: T
        ): Future<T?> {
            val futureTask = FutureTask<T?>(task, result)
            execute(futureTask)
            return futureTask
        }

        /**
         * Runnable form with a null result, so get returns null when the task succeeds.
         */
        override fun submit(task: Runnable?): Future<*> {
            val futureTask = FutureTask<Any>(task, null)
            execute(futureTask)
            return futureTask
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?
        ): MutableList<Future<T?>> {
            // A null or empty collection returns an empty list without dispatching anything.
            if (tasks == null || tasks.isEmpty()) return mutableListOf<Future<T?>>()
            val arrayList = ArrayList<Future<T?>>(tasks.size)
            return try {
                val it = tasks.iterator()
                while (it.hasNext()) {
                    // Each task is added to the list before it is executed, so cancelAll in the
                    // catch block reaches every task started so far.
                    val futureTask = FutureTask(it.next())
                    arrayList.add(futureTask)
                    execute(futureTask)
                }
                val size = arrayList.size
                for (i in 0..<size) {
                    val future = arrayList[i]
                    // Waits for each unfinished task in order. Cancellation and task exceptions
                    // are swallowed because the caller reads them from the returned futures, but
                    // an InterruptedException from get escapes to the catch block.
                    if (!future.isDone) {
                        try {
                            future.get()
                        } catch (ignored: CancellationException) {
                        } catch (ignored: ExecutionException) {
                        }
                    }
                }
                arrayList
            } catch (th: Throwable) {
                // On any throwable, including interruption while waiting, every task is cancelled
                // with interruption before the throwable is rethrown.
                cancelAll(arrayList)
                throw th
            }
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?
        ): T? {
            return try {
                doInvokeAny(tasks, false, 0)
            } catch (ignored: TimeoutException) {
                null
            }
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): T {
            // A null unit throws NullPointerException; the timeout is converted to nanoseconds for
            // the completion-service polling in doInvokeAny.
            return doInvokeAny(tasks, true, unit!!.toNanos(timeout))
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): MutableList<Future<T?>> {
            val nanos = unit!!.toNanos(timeout)
            // Absolute deadline on the System.nanoTime scale; the time left for each step is this
            // deadline minus the current nanoTime.
            val nanoTime = System.nanoTime() + nanos
            val arrayList = ArrayList<Future<T?>>(tasks!!.size)
            var i = 0
            try {
                val it = tasks.iterator()
                while (it.hasNext()) {
                    // All futures are created before any is executed, so the returned list holds
                    // every task even when the deadline stops some from starting.
                    arrayList.add(FutureTask(it.next()))
                }
                val size = arrayList.size
                var i2 = 0
                // Stop starting tasks once the deadline has passed.
                while (i2 < size && (if (i2 == 0) nanos else nanoTime - System.nanoTime()) > 0L) {
                    // The first task starts whenever the original timeout is positive, and later
                    // ones only while time remains; with a zero or negative timeout nothing is
                    // executed.
                    execute((arrayList[i2] as Future<*>) as Runnable?)
                    i2++
                }
                while (i < size) {
                    val future = arrayList[i]
                    if (!future.isDone) {
                        try {
                            // Waits only for the time left until the deadline; a timeout ends the
                            // wait loop with i pointing at the first unfinished task.
                            future.get(nanoTime - System.nanoTime(), TimeUnit.NANOSECONDS)
                        } catch (ignored: CancellationException) {
                        } catch (ignored: ExecutionException) {
                        } catch (ignored: TimeoutException) {
                            break
                        }
                    }
                    i++
                }
                return arrayList
            } catch (th: Throwable) {
                cancelAll(arrayList)
                throw th
            } finally {
                // Cancels futures from index i onward. After a timeout at i these are the
                // unfinished and unstarted ones, and after a full pass i equals size, so nothing
                // is cancelled. Example: with three tasks and a 100 ms timeout, task 0 ends at 30
                // ms and task 1 is still running at 100 ms. Get on task 1 times out and i stays 1,
                // so tasks 1 and 2 are cancelled if not yet done, while task 0 keeps its result.
                cancelAll(arrayList, i)
            }
        }

        // Submits tasks one by one until one completes successfully; all others are cancelled.
        private fun <T : Any?> doInvokeAny(
            collection: MutableCollection<out Callable<T?>?>?, timed: Boolean,
            nanos: Long
        ): T {
            var timeout = nanos
            // size counts tasks not yet submitted, and i counts tasks submitted but not yet taken
            // from the completion service. A null collection throws NullPointerException, and an
            // empty one throws IllegalArgumentException from require.
            var size: Int = collection!!.size
            require(size != 0)
            val arrayList: ArrayList<Future<T?>> =
                ArrayList(size)
            // The completion service runs tasks through this executor's execute and queues each
            // future as it finishes, so poll and take return completed tasks in finishing order.
            val executorCompletionService: ExecutorCompletionService<T?> =
                ExecutorCompletionService<T?>(this)
            try {
                val nanoTime = if (timed) System.nanoTime() + timeout else 0L
                val it: Iterator<Callable<T?>?> = collection.iterator()
                arrayList.add(executorCompletionService.submit(it.next()))
                size--
                var lastException: ExecutionException? = null
                var i = 1
                while (true) {
                    var future = executorCompletionService.poll()
                    // When no result is ready, another task is submitted if any remain, and the
                    // loop blocks only once all are submitted. If none are active (i is 0), every
                    // task has failed, so the last recorded failure is thrown.
                    if (future == null) {
                        if (size > 0) {
                            size--
                            arrayList.add(executorCompletionService.submit(it.next()))
                            i++
                        } else if (i == 0) {
                            throw (lastException ?: ExecutionException(Throwable()))
                        } else {
                            if (timed) {
                                // Timed mode waits at most the remaining time and throws
                                // TimeoutException when nothing finishes; timeout is then reduced
                                // to the time left until the deadline.
                                future = executorCompletionService.poll(timeout, TimeUnit.NANOSECONDS)
                                    ?: throw TimeoutException()
                                timeout = nanoTime - System.nanoTime()
                            } else {
                                future = executorCompletionService.take()
                            }
                        }
                    }
                    if (future != null) {
                        // A retrieved future is no longer active, and its failure is recorded
                        // while the loop continues, so a later success still wins. Example: A, B
                        // and C are submitted one per empty poll, and B fails first (i goes from 3
                        // to 2). A then succeeds, and its value is returned.
                        i--
                        try {
                            @Suppress("UNCHECKED_CAST")
                            return future.get() as T
                        } catch (e: ExecutionException) {
                            lastException = e
                        } catch (e: RuntimeException) {
                            lastException = ExecutionException(e)
                        }
                    }
                }
            } finally {
                // Runs on success, failure and timeout alike, cancelling every submitted task; the
                // finished one is unaffected because cancel has no effect on a completed
                // FutureTask.
                cancelAll(arrayList)
            }
        }

        private fun <T : Any?> cancelAll(
            cancelAll: ArrayList<Future<T?>>,
            cancel: Int = 0
        ) {
            // Cancels with interruption from index cancel to the end; the default 0 covers the
            // whole list, and a start at or past size does nothing.
            val size: Int = cancelAll.size
            for (i in cancel..<size) {
                cancelAll[i].cancel(true)
            }
        }

        override fun awaitTermination(
            timeout: Long,
            unit: TimeUnit?
        ): Boolean {
            return false
        }

        override fun close() {
            if ((this as Any) !== ForkJoinPool.commonPool()) {
                var terminated = isTerminated
                if (!terminated) {
                    shutdown()
                    // shutdown is ignored, so there is nothing to wait for
                    if (!isShutdown) return
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    /**
     * Delayed work goes through runOnWorkThreadDelayed; all other ExecutorService calls forward to
     * GlobalExecutorService.
     */
    object GlobalScheduledExecutorService : ScheduledExecutorService, AutoCloseable {
        override fun schedule(
            command: Runnable?,
            delay: Long,
            unit: TimeUnit?
        ): ScheduledFuture<*> {
            val futureTask = FutureTask<Any?>(command, null)
            // The delay is truncated to milliseconds, the unit runOnWorkThreadDelayed takes, and a
            // null unit treats the value as milliseconds already. Example: 2 SECONDS gives 2000 ms
            // and a trigger time 2,000,000,000 ns after now, while 1500 MICROSECONDS truncates to
            // 1 ms.
            val delay = if (unit != null) unit.toMillis(delay) else delay
            val newTimeTask = ScheduledFutureTask(futureTask, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delay))
            // The wrapper itself is dispatched, so cancelling the returned future before its delay
            // elapses makes the later run a no-op, because FutureTask.run does nothing once
            // cancelled.
            runOnWorkThreadDelayed(newTimeTask, delay)
            return newTimeTask
        }

        override fun scheduleAtFixedRate(
            command: Runnable?,
            initialDelay: Long,
            period: Long,
            unit: TimeUnit?
        ): ScheduledFuture<*> {
            val futureTask = FutureTask<Any?>(command, null)
            // Builds and dispatches the task the same way as schedule, timed from initialDelay.
            val delay = if (unit != null) unit.toMillis(initialDelay) else initialDelay
            val newTimeTask = ScheduledFutureTask(futureTask, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delay))
            runOnWorkThreadDelayed(newTimeTask, delay)
            return newTimeTask
        }

        override fun scheduleWithFixedDelay(
            command: Runnable?,
            initialDelay: Long,
            delay: Long,
            unit: TimeUnit?
        ): ScheduledFuture<*> {
            val futureTask = FutureTask<Any?>(command, null)
            // Same construction as schedule, with the trigger time taken from initialDelay.
            val delay = if (unit != null) unit.toMillis(initialDelay) else initialDelay
            val newTimeTask = ScheduledFutureTask(futureTask, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delay))
            runOnWorkThreadDelayed(newTimeTask, delay)
            return newTimeTask
        }

        override fun <V : Any?> schedule(
            callable: Callable<V?>?,
            delay: Long,
            unit: TimeUnit?
        ): ScheduledFuture<V?> {
            // Callable variant: the returned future yields the callable's result or exception
            // through the wrapped FutureTask.
            val futureTask = FutureTask<V?>(callable)
            val delay = if (unit != null) unit.toMillis(delay) else delay
            val newTimeTask = ScheduledFutureTask(futureTask, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delay))
            runOnWorkThreadDelayed(newTimeTask, delay)
            return newTimeTask
        }

        override fun isShutdown(): Boolean {
            return false
        }

        override fun shutdownNow(): MutableList<Runnable> {
            return mutableListOf()
        }

        // No-op: the shared executor is never shut down.
        override fun shutdown() {
        }

        override fun isTerminated(): Boolean {
            return false
        }

        override fun <T : Any?> submit(task: Callable<T?>?): Future<T?> {
            return GlobalExecutorService.submit(task)
        }

        override fun execute(
            command: Runnable?
        ) {
            GlobalExecutorService.execute(command)
        }

        override fun <T : Any?> submit(
            task: Runnable?,
            result: T
        ): Future<T?> {
            return GlobalExecutorService.submit(task, result)
        }

        override fun submit(task: Runnable?): Future<*> {
            return GlobalExecutorService.submit(task)
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?
        ): MutableList<Future<T?>> {
            return GlobalExecutorService.invokeAll(tasks)
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?
        ): T? {
            return GlobalExecutorService.invokeAny(tasks)
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): T {
            return GlobalExecutorService.invokeAny(tasks, timeout, unit)
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): MutableList<Future<T?>> {
            return GlobalExecutorService.invokeAll(tasks, timeout, unit)
        }

        override fun awaitTermination(
            timeout: Long,
            unit: TimeUnit?
        ): Boolean {
            return false
        }

        override fun close() {
            if ((this as Any) !== ForkJoinPool.commonPool()) {
                var terminated = isTerminated
                if (!terminated) {
                    shutdown()
                    // shutdown is ignored, so there is nothing to wait for
                    if (!isShutdown) return
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    /**
     * The superclass is built with core size 0, maximum 1 and an unbounded queue. Execute and
     * every submit and invoke overload here forward to GlobalExecutorService, so work sent through
     * them never enters that queue.
     */
    object GlobalThreadPoolExecutor : ThreadPoolExecutor(
        0, 1,
        0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>()
    ), AutoCloseable {
        override fun execute(
            command: Runnable?
        ) {
            GlobalExecutorService.execute(command)
        }

        // No-op: the shared executor is never shut down.
        override fun shutdown() {
        }

        override fun shutdownNow(): MutableList<Runnable> {
            return mutableListOf()
        }

        override fun isShutdown(): Boolean {
            return false
        }

        override fun isTerminated(): Boolean {
            return false
        }

        override fun awaitTermination(
            timeout: Long,
            unit: TimeUnit?
        ): Boolean {
            return false
        }

        override fun close() {
            if ((this as Any) !== ForkJoinPool.commonPool()) {
                var terminated = isTerminated
                if (!terminated) {
                    shutdown()
                    // shutdown is ignored, so there is nothing to wait for
                    if (!isShutdown) return
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }

        override fun <T : Any?> submit(task: Callable<T?>?): Future<T?> {
            return GlobalExecutorService.submit(task)
        }

        override fun <T : Any?> submit(
            task: Runnable?,
            result: T
        ): Future<T?> {
            return GlobalExecutorService.submit(task, result)
        }

        override fun submit(task: Runnable?): Future<*> {
            return GlobalExecutorService.submit(task)
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?
        ): MutableList<Future<T?>> {
            return GlobalExecutorService.invokeAll(tasks)
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?
        ): T? {
            return GlobalExecutorService.invokeAny(tasks)
        }

        override fun <T : Any?> invokeAny(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): T {
            return GlobalExecutorService.invokeAny(tasks, timeout, unit)
        }

        override fun <T : Any?> invokeAll(
            tasks: MutableCollection<out Callable<T?>?>?,
            timeout: Long,
            unit: TimeUnit?
        ): MutableList<Future<T?>> {
            return GlobalExecutorService.invokeAll(tasks, timeout, unit)
        }
    }

    /**
     * Adapts a FutureTask to RunnableScheduledFuture: state, cancellation and results come from
     * the wrapped task, and triggerTime is the absolute System.nanoTime at which it is due.
     */
    class ScheduledFutureTask<T : Any?>(
        val task: FutureTask<T?>,
        val triggerTime: Long,
    ) :
        RunnableScheduledFuture<T?> {
        override fun run() {
            task.run()
        }

        override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
            return task.cancel(mayInterruptIfRunning);
        }

        /**
         * Orders by trigger time, earliest first, returning only -1, 0 or 1; for other Delayed
         * types, remaining delays in nanoseconds are compared. Example: trigger times 500 and 800
         * give a difference of -300, so the result is -1. A null argument reaches the second
         * branch and throws NullPointerException.
         */
        override fun compareTo(delayed: Delayed?): Int {
            if (delayed === this) {
                return 0;
            }
            if (delayed is ScheduledFutureTask<*>) {
                val diff = triggerTime - delayed.triggerTime
                if (diff >= 0.toLong()) {
                    return if (diff > 0) 1 else 0
                }
            } else {
                val diff = getDelay(TimeUnit.NANOSECONDS) - delayed!!.getDelay(TimeUnit.NANOSECONDS)
                if (diff >= 0.toLong()) {
                    return if (diff > 0) 1 else 0
                }
            }
            return -1
        }

        override fun isPeriodic(): Boolean {
            return false
        }

        override fun getDelay(unit: TimeUnit?): Long {
            // Time left until triggerTime, negative once it has passed; a null unit gives 0.
            // Example: 5,000,000 ns left, asked in MILLISECONDS, gives 5.
            return unit?.convert(this.triggerTime - System.nanoTime(), TimeUnit.NANOSECONDS)
                ?: 0
        }

        override fun isDone(): Boolean {
            return task.isDone
        }

        override fun isCancelled(): Boolean {
            return task.isCancelled
        }

        @Throws(InterruptedException::class, ExecutionException::class)
        override fun get(): T? {
            // Blocks until the wrapped task finishes; a cancelled task throws
            // CancellationException.
            return task.get()
        }

        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        override fun get(timeout: Long, unit: TimeUnit?): T? {
            return task.get(timeout, unit)
        }
    }
}
