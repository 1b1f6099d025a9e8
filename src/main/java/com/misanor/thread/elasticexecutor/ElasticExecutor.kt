@file:JvmName("ElasticExecutorKt")

package com.misanor.thread.elasticexecutor

import android.os.Looper
import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * Entry points of the elastic executor: each queues the runnable on the work threads of
 * ElasticTaskScheduler. A blank task name is replaced there by the caller's class and method.
 */

/** Runs [runnable] on a work thread at normal priority. */
@JvmOverloads
fun runOnWorkThread(runnable: Runnable, taskName: String = "") {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.NORMAL)
}

/** Runs [runnable] on a work thread ahead of the normal-priority tasks. */
@JvmOverloads
fun runOnWorkThreadImmediately(runnable: Runnable, taskName: String = "") {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.HIGH)
}

/** Queues [runnable] at low priority once the main thread is idle. */
@JvmOverloads
fun runOnWorkThreadIdle(runnable: Runnable, taskName: String = "") {
    Looper.getMainLooper().queue.addIdleHandler {
        ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.LOW)
        false
    }
}

/** The trailing-lambda forms the Kotlin callers use: [block] runs as the task's runnable. */
fun runOnWorkThread(block: () -> Unit) = runOnWorkThread(Runnable(block))

fun runOnWorkThreadImmediately(block: () -> Unit) = runOnWorkThreadImmediately(Runnable(block))

fun runOnWorkThreadIdle(block: () -> Unit) = runOnWorkThreadIdle(Runnable(block))

/** Runs [runnable] on a work thread after [delay] milliseconds. */
@JvmOverloads
fun runOnWorkThreadDelayed(runnable: Runnable, delay: Long, taskName: String = "") {
    ElasticTaskScheduler.postAddConcurrentTask(runnable, taskName, ElasticTask.Priority.NORMAL, delay)
}

/** Runs [runnable] on a work thread after the earlier tasks of [serialGroupName]. */
@JvmOverloads
fun runOnWorkThreadSerially(runnable: Runnable, taskName: String = "", serialGroupName: String = "globalSerial") {
    ElasticTaskScheduler.postAddSerialTask(runnable, taskName, serialGroupName)
}
