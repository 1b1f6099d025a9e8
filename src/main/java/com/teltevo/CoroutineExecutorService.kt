/*
 * Adapts a coroutine dispatcher into an ExecutorService: tasks run on Dispatchers.IO capped at 64
 * at once, and every lifecycle method is a no-op that reports the service as still running. close
 * therefore returns right after calling shutdown, since isShutdown stays false.
 */
package com.teltevo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.util.ArrayList
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

internal class CoroutineExecutorService: AbstractExecutorService(), AutoCloseable {

    /**
     * limitedParallelism gives a view sharing IO's threads, so this service's tasks never exceed
     * 64 concurrent runs while other IO work still proceeds.
     */
    private val threadPool = Dispatchers.IO
        .limitedParallelism(64)
        .asExecutor()

    override fun shutdown() {
        // ignored
    }

    override fun shutdownNow(): MutableList<Runnable> {
        // ignored
        return ArrayList()
    }

    override fun isShutdown(): Boolean = false

    override fun isTerminated(): Boolean = false

    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
        // ignored
        return false
    }

    override fun execute(command: Runnable?) {
        threadPool.execute(command)
    }

    override fun close() {
        if ((this as Any) === ForkJoinPool.commonPool()) return
        var terminated = isTerminated
        if (terminated) return
        shutdown()
        // shutdown is ignored, so there is nothing to wait for
        if (!isShutdown) return
        var interrupted = false
        while (!terminated) {
            try {
                terminated = awaitTermination(1, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
                if (interrupted) continue
                shutdownNow()
                interrupted = true
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
