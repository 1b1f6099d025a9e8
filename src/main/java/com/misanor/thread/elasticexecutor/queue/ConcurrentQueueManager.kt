/*
 * Holds one ElasticQueue per task priority, indexed by the priority's ordinal, and routes each
 * added or removed task to its priority's queue. getNextTask peeks at the first non-empty queue in
 * ordinal order without removing anything, so callers must call removeTask once they take the
 * task.
 */
package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask

class ConcurrentQueueManager(private val taskBlockWeightConfig: ElasticConfig.TaskBlockWeightConfig) {
    private val taskQueueArray by lazy { Array(ElasticTask.Priority.values().size) { ElasticQueue(taskBlockWeightConfig) } }

    private fun getQueue(priority: ElasticTask.Priority) = taskQueueArray[priority.ordinal]

    fun addTask(elasticTask: ElasticTask) {
        getQueue(elasticTask.priority).addTask(elasticTask)
    }

    fun getBlockWeight() = taskQueueArray
        .map { it.getTotalTasksBlockWeight() }
        .sum()

    fun getNextTask(): ElasticTask? {
        taskQueueArray.forEach { queue ->
            queue.getNextTask()?.let { return it }
        }
        return null
    }

    fun removeTask(elasticTask: ElasticTask) {
        getQueue(elasticTask.priority).removeTask(elasticTask)
    }
}
