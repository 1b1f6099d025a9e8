/*
 * Adapts Executor to ElasticTaskScheduler: each non-null Runnable passed to execute is posted
 * under one fixed name, with the Runnable's own priority when it is an ElasticTask and the
 * constructor priority otherwise.
 */
package com.landaza.base.tools

import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.Executor

/**
 * 把任务以具名、带优先级的方式投递到 [ElasticTaskScheduler] 的 [Executor]。
 *
 * **任务命名**：调用方必须传入非空白的任务名，否则构造时直接抛出异常。
 */
class NamedElasticExecutor(
    /**
     * 任务名，投递到 [ElasticTaskScheduler] 时使用，不能为空白。
     */
    private val taskName: String,
    /**
     * 默认优先级，如果传入的 Runnable 已经是 [ElasticTask] 则以 Runnable 自带的优先级为准。
     */
    private val priority: ElasticTask.Priority = ElasticTask.Priority.NORMAL,
) : Executor {
    init {
        require(taskName.isNotBlank()) { "taskName must not be blank, or the stack-trace naming kicks in" }
    }

    override fun execute(command: Runnable?) {
        // A null command is dropped without posting or throwing.
        val task = command ?: return
        val priority = (task as? ElasticTask)?.priority ?: this.priority
        ElasticTaskScheduler.postAddConcurrentTask(task, taskName, priority, 0L)
    }
}
