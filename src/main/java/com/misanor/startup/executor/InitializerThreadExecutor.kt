/*
 * Forwards every command to realExecutor. Its getter creates a cached thread pool on the first
 * read and keeps it, and assigning a different executor redirects later commands.
 */
package com.misanor.startup.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object InitializerThreadExecutor : Executor {

    // 真实线程池
    var realExecutor: Executor? = null
        get() {
            field?.apply {
                return field
            }
            val executor =
                Executors.newCachedThreadPool(Executors.defaultThreadFactory())
            field = executor
            return field
        }

    override fun execute(command: Runnable) {
        realExecutor?.execute(command)
    }

}
