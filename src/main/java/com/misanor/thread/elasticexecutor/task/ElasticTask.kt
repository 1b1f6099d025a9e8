/*
 * Wraps a Runnable so that each run is timed and tagged. run names and prioritizes the current
 * thread, notifies the optional callback, marks the task RUNNING and runs the wrapped code. Then,
 * in a finally block, it settles the status, records stats and restores the thread name. Status
 * and the three timestamps are volatile so that other threads can read waiting and execution times
 * while the task runs. getWaitingTime reports 0 unless onEnqueue was called first.
 */
package com.misanor.thread.elasticexecutor.task

import android.os.SystemClock
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.stats.StatsManager

class ElasticTask(
    private val taskRunnable: Runnable,
    val name: String,
    val simpleName: String,
    val priority: Priority,
    val groupName: String,
) : Runnable {

    interface Callback {
        fun onExecuteStart()
        fun onExecuteComplete()
    }

    /**
     * onExecuteStart fires before the status turns RUNNING. onExecuteComplete fires after stats
     * are recorded, even when the wrapped code throws.
     */
    var callback: Callback? = null

    @Volatile
    private var executeStartTimestamp: Long = 0L

    @Volatile
    private var completeTimestamp: Long = 0L

    @Volatile
    private var enqueueTimestamp: Long = 0L

    @Volatile
    var currentStatus: Status = Status.WAITING
        private set

    fun onEnqueue() {
        enqueueTimestamp = SystemClock.elapsedRealtime()
    }

    private fun onExecuteCompleteFinally() {
        // A status other than COMPLETE here means taskRunnable threw, because
        // onExecuteCompleteNormal was skipped. The exception still propagates out of run.
        if (currentStatus != Status.COMPLETE) {
            currentStatus = Status.EXECUTE_ERROR
        }
        completeTimestamp = SystemClock.elapsedRealtime()
        StatsManager.onRecordTaskEnd(this)
    }

    private fun onExecuteCompleteNormal() {
        currentStatus = Status.COMPLETE
        completeTimestamp = SystemClock.elapsedRealtime()
    }

    private fun onExecuteStart() {
        currentStatus = Status.RUNNING
        executeStartTimestamp = SystemClock.elapsedRealtime()
    }

    private fun removeThreadTaskName() {
        val currentThread = Thread.currentThread()
        // Removes the tag only while it is still at the end of the thread name.
        currentThread.name = currentThread.name.removeSuffix("-task:$name")
    }

    private fun setThreadTaskNameAndPriority() {
        try {
            val threadTaskName = "-task:$name"
            val currentThread = Thread.currentThread()
            // The contains check keeps a reused thread from collecting the same tag twice.
            if (!currentThread.name.contains(threadTaskName)) {
                currentThread.name = currentThread.name + threadTaskName
            }
            val priority = when (priority) {
                Priority.HIGH -> Thread.MAX_PRIORITY
                Priority.NORMAL -> Thread.NORM_PRIORITY
                // LOW gets the same thread priority as NORMAL, so only HIGH changes the thread's
                // priority.
                Priority.LOW -> Thread.NORM_PRIORITY
            }
            if (currentThread.priority != priority) {
                currentThread.priority = priority
            }
        } catch (e: Exception) {
            // Renaming or reprioritizing the thread can throw, for example a SecurityException.
            // The failure is only logged, and the task still runs.
            LogUtils.e(msg = e.message ?: "")
        }
    }

    fun getRawExecuteTime(): Long {
        return if (executeStartTimestamp == 0L) {
            0L
        } else {
            // While running, the time is measured up to now. Otherwise it is the finished span, so
            // a start at 1000 ms and a completion at 1250 ms give 250.
            when (currentStatus) {
                //正在执行
                Status.RUNNING -> {
                    SystemClock.elapsedRealtime() - executeStartTimestamp
                }

                Status.COMPLETE,
                Status.EXECUTE_ERROR,
                Status.WAITING -> {
                    completeTimestamp - executeStartTimestamp
                }
            }
        }
    }
    fun getWaitingTime(): Long {
        return if (enqueueTimestamp == 0L) {
            0L
        } else {
            // Once execution has started, the waiting time is fixed at start minus enqueue.
            when (currentStatus) {
                //正在等待
                Status.WAITING -> {
                    SystemClock.elapsedRealtime() - enqueueTimestamp
                }

                Status.COMPLETE,
                Status.EXECUTE_ERROR,
                Status.RUNNING -> {
                    executeStartTimestamp - enqueueTimestamp
                }
            }
        }
    }

    override fun run() {
        setThreadTaskNameAndPriority()
        callback?.onExecuteStart()
        onExecuteStart()
        try {
            taskRunnable.run()
            // Reached only when taskRunnable returns without throwing.
            onExecuteCompleteNormal()
        } finally {
            onExecuteCompleteFinally()
            callback?.onExecuteComplete()
            removeThreadTaskName()
        }
    }

    enum class Priority {
        HIGH,

        NORMAL,

        LOW
    }

    enum class Status {
        WAITING,
        RUNNING,
        COMPLETE,
        EXECUTE_ERROR,
    }

    override fun toString(): String {
        return "$name-${priority.name}-${currentStatus.name}"
    }
}
