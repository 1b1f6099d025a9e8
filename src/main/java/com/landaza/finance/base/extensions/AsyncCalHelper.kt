package com.landaza.finance.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the trade form's amount calculations off the main thread. They run one after another on a
 * single worker, in the order they were asked for; [runAsyncCal] then calls back on the main
 * thread, and not at all once the host is destroyed.
 */
object AsyncCalHelper {
    private val worker = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "AsyncCalHelper").apply { isDaemon = true }
    }.asCoroutineDispatcher()

    @JvmStatic
    fun runAsyncCal(host: LifecycleOwner, calculation: () -> Any?, onCalculated: () -> Any?) {
        host.lifecycleScope.launch {
            withContext(worker) { calculation() }
            onCalculated()
        }
    }
}
