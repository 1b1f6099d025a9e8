/*
 * Keeps tasks in insertion order in a linked list and calls onEnqueue on each task as it is added.
 * It reports the queue's load as sums over the tasks' waiting times. getNextTask only peeks at the
 * head, so a task stays queued until removeTask drops it.
 */
package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask

import java.util.LinkedList

class ElasticQueue (
    private val taskBlockWeightConfig: ElasticConfig.TaskBlockWeightConfig = ElasticConfig.TaskBlockWeightConfig()
) {

    private val elasticTasks by lazy { LinkedList<ElasticTask>() }

    fun addTask(elasticTask: ElasticTask) {
        elasticTasks.add(elasticTask)
        elasticTask.onEnqueue()
    }

    fun getNextTask(): ElasticTask? {
        if (elasticTasks.isEmpty()) return null
        return elasticTasks[0]
    }

    fun getTaskCount(): Int {
        return elasticTasks.size
    }

    /**
     * 获取当前队列所有任务的总block权重
     * 排队等待时间长 && 优先级高 ==> 权重高
     */
    fun getTotalTasksBlockWeight(): Long {
        // Each waiting time is scaled by its priority's configured weight, and the total is
        // divided by 1000 with integer truncation; waits of 1500 and 700 at weights 2 and 1 give
        // (3000+700)/1000 = 3.
        return elasticTasks.map {
            it.getWaitingTime() * when (it.priority) {
                ElasticTask.Priority.HIGH -> taskBlockWeightConfig.highPriorityBlockWeight
                ElasticTask.Priority.NORMAL -> taskBlockWeightConfig.normalPriorityBlockWeight
                ElasticTask.Priority.LOW -> taskBlockWeightConfig.lowPriorityBlockWeight
            }
        }.sum() / 1000
    }

    /**
     * 获取当前队列所有任务的排队等待总时间
     */
    fun getTotalTasksWaitingTime(): Long {
        val totalWaitingTime = elasticTasks.map { it.getWaitingTime() }.sum()
        return totalWaitingTime
    }

    fun isEmpty(): Boolean {
        return elasticTasks.isEmpty()
    }

    fun removeTask(elasticTask: ElasticTask): Boolean {
        return elasticTasks.remove(elasticTask)
    }
}
