package com.misanor.thread.elasticexecutor.executorcell

import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * A fixed set of worker threads that takes a task only while one of its threads is free, so
 * tasks wait in the scheduler's queues, not here. When a task ends, [onTaskEnd] runs on the
 * worker thread so the scheduler can hand out the next one. A shut cell takes nothing.
 */
abstract class ExecutorCell(
    private val poolSize: Int,
    threadStackSize: Long,
    private val threadNamePrefix: String,
) {
    private val running = AtomicInteger(0)

    @Volatile
    private var accepting = true

    private val threadCount = AtomicInteger(0)

    private val executor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            poolSize, poolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, LinkedBlockingQueue(),
            ThreadFactory { r ->
                Thread(null, r, "$threadNamePrefix-${threadCount.incrementAndGet()}", threadStackSize)
            }
        ).apply { allowCoreThreadTimeOut(true) }
    }

    fun execute(elasticTask: ElasticTask): Boolean {
        if (!accepting || poolSize <= 0) {
            return false
        }
        while (true) {
            val current = running.get()
            if (current >= poolSize) {
                return false
            }
            if (running.compareAndSet(current, current + 1)) {
                break
            }
        }
        executor.execute {
            try {
                elasticTask.run()
            } finally {
                running.decrementAndGet()
                onTaskEnd(elasticTask)
            }
        }
        return true
    }

    /** Takes tasks again after [shutdown]. */
    fun open() {
        accepting = true
    }

    /** Takes no more tasks; the running ones finish. */
    fun shutdown() {
        accepting = false
    }

    protected abstract fun onTaskEnd(elasticTask: ElasticTask)

    private companion object {
        const val KEEP_ALIVE_SECONDS = 30L
    }
}
