package com.misanor.thread.elasticexecutor.executorcell

import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.task.ElasticTask

/**
 * One thread that runs one group's tasks in order, one at a time; when a task ends the
 * scheduler is asked for the group's next task.
 */
class SerialExecutorCell(var serialGroupName: String) :
    ExecutorCell(1, 0L, "elastic-serial") {

    override fun onTaskEnd(elasticTask: ElasticTask) {
        ElasticTaskScheduler.postScheduleSerialTask(elasticTask.groupName)
    }

    fun shutDown() = shutdown()
}
