/*
 * A single scheduler object moves concurrent and serial task submissions onto one high-priority
 * HandlerThread, so queue and executor bookkeeping happens on that thread. The public post methods
 * wrap a Runnable in an ElasticTask and send a Message, and the Handler callback dispatches on the
 * message code. Concurrent tasks are queued, then drained by trying the artery executor first and
 * the dredge executor second, and a task leaves the queue only once one of them accepts it. Serial
 * tasks are grouped by name: a working group holds an executor until it runs dry, then the
 * executor is recycled and the next waiting group is started.
 */
package com.misanor.thread.elasticexecutor.scheduler

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.StackUtils
import com.misanor.thread.elasticexecutor.queue.ConcurrentQueueManager
import com.misanor.thread.elasticexecutor.queue.SerialQueueManager
import com.misanor.thread.elasticexecutor.task.ElasticTask
import com.misanor.thread.elasticexecutor.task.ElasticTaskFactory

/**
 * 二次封装弹性调度 Executor 的任务调度器
 *
 * 线程调度基本策略：优先弹射线程池->其次朝生暮死线程->然后缓存队列
 *
 **/
internal object ElasticTaskScheduler {

    private const val TAG = "ElasticTaskScheduler"

    private const val MSG_ADD_CONCURRENT_TASK = 1

    private const val MSG_SCHEDULE_CONCURRENT_TASKS = 2

    private const val MSG_DREDGE_CONCURRENT_TASK = 3

    private const val MSG_ADD_SERIAL_TASK = 4

    private const val MSG_SCHEDULE_SERIAL_TASK = 5

    /**
     * The lazy managers below read this only on first access, so a value assigned after a manager
     * exists does not reach that manager.
     */
    var config: ElasticConfig = ElasticConfig()

    /**
     * This reads queueManager, so calling it first creates that manager with the current config.
     */
    fun getQueueBlockWeight() = queueManager.getBlockWeight()


    /**
     * LazyThreadSafetyMode.NONE does no locking on first creation, and the scheduling paths that
     * use these managers run on the scheduler thread.
     */
    private val arteryExecutorManager: ArteryExecutorManager by lazy(LazyThreadSafetyMode.NONE) {
        ArteryExecutorManager(config.arteryConfig)
    }

    internal val dredgeExecutorManager: DredgeExecutorManager by lazy(LazyThreadSafetyMode.NONE) {
        DredgeExecutorManager(config.dredgeConfig)
    }

    internal val queueManager: ConcurrentQueueManager by lazy(LazyThreadSafetyMode.NONE) {
        ConcurrentQueueManager(config.taskBlockWeightConfig)
    }

    private val serialExecutorManager: SerialExecutorManager by lazy(LazyThreadSafetyMode.NONE) {
        SerialExecutorManager()
    }

    internal val serialQueueManager: SerialQueueManager by lazy(LazyThreadSafetyMode.NONE) {
        SerialQueueManager()
    }

    /**
     * This uses the default synchronized lazy because the post methods reach it from callers'
     * threads.
     */
    private val elasticTaskFactory: ElasticTaskFactory by lazy { ElasticTaskFactory() }

    internal val schedulerThread: HandlerThread by lazy {
        HandlerThread("ElasticTaskScheduler").also {
            //以最高优先级运行线程调度
            it.priority = Thread.MAX_PRIORITY
            // The thread is started here, before the Handler below asks for its looper.
            it.start()
        }
    }

    /**
     * 1：执行弹性任务；
     * 2：重新从队列取Runnable运行
     */
    private val schedulerHandler: Handler by lazy {
        // The Handler is bound to the scheduler thread's looper, so each branch below runs there,
        // one message at a time.
        Handler(schedulerThread.looper) { msg ->
            when (msg?.what) {
                /**
                 * 添加任务并调度
                 */
                MSG_ADD_CONCURRENT_TASK -> {
                    (msg.obj as? ElasticTask)?.let {
                        queueManager.addTask(it)
                    }
                    // The drain runs even when obj is not an ElasticTask, so tasks already queued
                    // still get a chance to run.
                    scheduleConcurrentTasks()
                }
                /**
                 * 仅执行任务调度
                 */
                MSG_SCHEDULE_CONCURRENT_TASKS -> {
                    scheduleConcurrentTasks()
                }
                /**
                 * 调弹策略触发临时工线程运行任务调度
                 */
                MSG_DREDGE_CONCURRENT_TASK -> {
                    // A drain runs only when the adjustment returns a positive value. Each drain
                    // posts another dredge message, so this cycle stops once the adjustment
                    // returns zero or less.
                    if (dredgeExecutorManager.adjustDredgeStrategy() > 0) {
                        scheduleConcurrentTasks()
                    }
                }
                /**
                 * 串行队列中添加任务并调度
                 */
                MSG_ADD_SERIAL_TASK -> {
                    (msg.obj as? ElasticTask)?.let {
                        // A task is only queued here; scheduleSerialTasks starts only waiting
                        // groups that an executor accepts.
                        serialQueueManager.addTask(it)
                        scheduleSerialTasks()
                    }
                }
                /**
                 * 串行队列调度
                 */
                MSG_SCHEDULE_SERIAL_TASK -> {
                    (msg.obj as? String)?.let {
                        // obj carries the serial group name set by postScheduleSerialTask; any
                        // other type is ignored.
                        scheduleNextSerialTask(it)
                    }
                }
            }
            false
        }
    }

    /**
     * 遍历队列中任务，并尝试执行
     */
    internal fun scheduleConcurrentTasks() {
        //调度使用同步模型
        while (scheduleNextConcurrentTask());
        // This is reached once the queue is empty or no executor accepts the head task, and it
        // hands control to the dredge branch.
        postDredgeConcurrentTask()
    }

    /**
     * 执行下一个任务
     * @return 只有任务成功执行并从队列移除时返回true
     */
    private fun scheduleNextConcurrentTask(): Boolean {
        // The task stays in the queue until removeTask, so a task that both executors refuse stays
        // at the head and ends the drain loop.
        val task = queueManager.getNextTask()
        // If the artery executor accepts the task, the result is true. If it refuses and the
        // dredge executor accepts, the result is also true. If both refuse, the result is false
        // and the loop stops.
        val isExecuted = when {
            task == null -> false
            arteryExecutorManager.execute(task) -> true
            else -> dredgeExecutorManager.execute(task)
        }
        if (isExecuted) {
            // task is non-null here because a null task yields false above.
            queueManager.removeTask(task!!)
        }
        return isExecuted
    }

    /**
     * 执行下一个串行任务
     */
    internal fun scheduleNextSerialTask(serialGroupName: String) {
        // This is the next task in this group only; the group keeps its executor while it has
        // tasks.
        val task = serialQueueManager.getNextTask(serialGroupName)
        if (task != null) {
            // If the executor refuses, the task stays queued and the group waits for a later call.
            if (serialExecutorManager.execute(task)) {
                serialQueueManager.removeTask(task)
            }
            LogUtils.d(TAG, "${serialGroupName}scheduleNextSerialTask, waiting for execute")
        } else {
            //串行任务对执行器是互斥占用的，当前执行器完成任务执行需要回收到缓存池
            serialExecutorManager.recycleExecutorCell(serialGroupName)

            //删除目前Group
            serialQueueManager.removeQueueInWorkingQueueMap(serialGroupName)

            //找下一个Group取第一个任务执行
            val nextWaitingQueue = serialQueueManager.getNextWaitingSerialGroupTasks()
            // After releasing this group, only one waiting group is started here, whereas
            // scheduleSerialTasks loops until a start fails.
            val nextTask = nextWaitingQueue?.getNextTask()
            if (nextTask != null) {
                // A group moves to the working map only when its first task is accepted; otherwise
                // it stays waiting.
                if (serialExecutorManager.execute(nextTask)) {
                    //当且仅当且一个SerialGroup成功开始任务执行才认为该SerialGroup开始处于非idle状态
                    serialQueueManager.moveWaitingTaskQueueToWorkingMap(
                        nextTask.groupName,
                        nextWaitingQueue
                    )
                    serialQueueManager.removeTask(nextTask)
                    LogUtils.d(
                        TAG,
                        "${serialGroupName}scheduleNextSerialTask, schedule next SerialGroup Task"
                    )
                } else {
                    LogUtils.d(
                        TAG,
                        "${serialGroupName}scheduleNextSerialTask, waiting for schedule next SerialGroup Task"
                    )
                }
            } else {
                LogUtils.d(
                    TAG,
                    "scheduleNextSerialTask, no task need to execute, trim executor cache pool"
                )
                // Neither this group nor any waiting group has work, so the executor cache is
                // trimmed.
                serialExecutorManager.trimExecutorCachePool()
            }
        }
    }

    /**
     * 执行下一个串行任务
     * @return 只有任务成功执行并从队列移除时返回true
     */
    private fun scheduleNextWaitingSerialTasks(): Boolean {
        // This returns true only when a waiting group's first task was accepted, which keeps the
        // scheduleSerialTasks loop running until no group is waiting or an executor refuses.
        val nextWaitingQueue = serialQueueManager.getNextWaitingSerialGroupTasks()
        val nextTask = nextWaitingQueue?.getNextTask()
        return if (nextTask != null) {
            val executed = serialExecutorManager.execute(nextTask)
            if (executed) {
                //当且仅当且一个SerialGroup开始任务执行才认为该SerialGroup开始处于非idle状态
                serialQueueManager.moveWaitingTaskQueueToWorkingMap(
                    nextTask.groupName,
                    nextWaitingQueue
                )
                serialQueueManager.removeTask(nextTask)
                LogUtils.d(
                    TAG,
                    "${nextTask.groupName}scheduleNextWaitingSerialTasks, " +
                            "schedule next SerialGroup Task"
                )
            } else {
                LogUtils.d(
                    TAG,
                    "${nextTask.groupName}scheduleNextWaitingSerialTasks, " +
                            "waiting for schedule next SerialGroup Task"
                )
            }
            executed
        } else {
            false
        }
    }

    /**
     * 遍历队列中任务，并尝试执行
     */
    internal fun scheduleSerialTasks() {
        //调度使用同步模型
        while (scheduleNextWaitingSerialTasks());
    }

    /**
     * 将任务添加到并发队列并进行调度
     * @param priority 任务队列优先级
     * @param delay 任务调度延时时间
     */
    fun postAddConcurrentTask(
        runnable: Runnable,
        taskName: String = "",
        priority: ElasticTask.Priority = ElasticTask.Priority.NORMAL,
        delay: Long = 0,
    ) {
        // A blank name, for example "" or "   ", is replaced by a class and method name taken from
        // the current stack.
        val finalTaskName = if (taskName.isBlank()) {
            StackUtils.getAvailableStackClassAndMethodName()
        } else {
            taskName
        }
        val message = Message.obtain().apply {
            what = MSG_ADD_CONCURRENT_TASK
            // The task is built on the caller's thread with an empty group name, while the serial
            // path passes its group name.
            obj = elasticTaskFactory.createElasticTask(
                runnable,
                finalTaskName,
                priority,
                ""
            )
        }
        // The delay comes before queueing, so a delayed task is not visible to the queue or to
        // getQueueBlockWeight until the message is handled.
        schedulerHandler.sendMessageDelayed(message, delay)
    }

    /**
     * 将任务添加到串行队列并进行调度
     * @param serialGroupName 串行任务队列，每个组间保持任务执行有序
     * @param delay 任务调度延时时间
     */
    fun postAddSerialTask(
        runnable: Runnable,
        taskName: String = "",
        serialGroupName: String = "globalSerial",
        delay: Long = 0,
    ) {
        val finalTaskName = if (taskName.isBlank()) {
            StackUtils.getAvailableStackClassAndMethodName()
        } else {
            taskName
        }
        val message = Message.obtain().apply {
            what = MSG_ADD_SERIAL_TASK
            obj = elasticTaskFactory.createElasticTask(
                runnable,
                finalTaskName,
                ElasticTask.Priority.NORMAL,
                serialGroupName
            )
        }
        // Two posts to the same group with different delays enter the group in the order their
        // messages are handled, not the order of the calls.
        schedulerHandler.sendMessageDelayed(message, delay)
    }

    /**
     * This message does not carry a task; the scheduler thread adjusts the dredge strategy and
     * drains again only on a positive result.
     */
    fun postDredgeConcurrentTask(delay: Long = 0) {
        val message = Message.obtain().apply {
            what = MSG_DREDGE_CONCURRENT_TASK
        }
        schedulerHandler.sendMessageDelayed(message, delay)
    }

    /**
     * This runs a drain on the scheduler thread without adding a task.
     */
    fun postScheduleConcurrentTask(delay: Long = 0) {
        val message = Message.obtain().apply {
            what = MSG_SCHEDULE_CONCURRENT_TASKS
        }
        schedulerHandler.sendMessageDelayed(message, delay)
    }

    /**
     * The group name travels as msg.obj, and the handler continues that group with
     * scheduleNextSerialTask.
     */
    fun postScheduleSerialTask(serialGroupName: String, delay: Long = 0) {
        val message = Message.obtain().apply {
            what = MSG_SCHEDULE_SERIAL_TASK
            obj = serialGroupName
        }
        schedulerHandler.sendMessageDelayed(message, delay)
    }

}
