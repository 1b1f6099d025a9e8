/*
 * Groups serial tasks into one ElasticQueue per group name. A group's queue sits in an ordered
 * waiting list until the caller promotes it with moveWaitingTaskQueueToWorkingMap; after that it
 * is looked up by name in the working map. Callers peek tasks from working queues and remove them,
 * then call removeQueueInWorkingQueueMap, which drops a group only once its queue is empty.
 */
package com.misanor.thread.elasticexecutor.queue

import com.misanor.thread.elasticexecutor.task.ElasticTask

import java.util.HashMap
import java.util.LinkedList

const val DEFAULT_TASK_GROUP_NAME = "globalSerial"

class SerialQueueManager {
    // 组名 to 任务队列
    private val workingQueueMap by lazy { HashMap<String, ElasticQueue>() }
    private val waitingQueueList by lazy { LinkedList<ElasticQueue>() }

    private fun getQueue(elasticTask: ElasticTask): ElasticQueue? {
        workingQueueMap[elasticTask.groupName]?.let { return it }
        if (!waitingQueueList.isEmpty()) {
            waitingQueueList.forEach {
                // A waiting queue is matched by its head task's group, so an emptied waiting queue
                // matches no group.
                if (it.getNextTask()?.groupName == elasticTask.groupName) return it
            }
        }
        return null
    }

    private fun getQueueOrCreate(elasticTask: ElasticTask): ElasticQueue {
        getQueue(elasticTask)?.let { return it }
        val elasticQueue = ElasticQueue()
        waitingQueueList.add(elasticQueue)
        return elasticQueue
    }

    fun addTask(elasticTask: ElasticTask) {
        getQueueOrCreate(elasticTask).addTask(elasticTask)
    }

    fun getNextTask(groupName: String): ElasticTask? = workingQueueMap[groupName]?.getNextTask()

    fun getNextWaitingSerialGroupTasks(): ElasticQueue? {
        if (!waitingQueueList.isEmpty()) return waitingQueueList[0]
        return null
    }

    fun moveWaitingTaskQueueToWorkingMap(groupName: String, elasticQueue: ElasticQueue) {
        waitingQueueList.remove(elasticQueue)
        workingQueueMap[groupName] = elasticQueue
    }

    fun removeQueueInWorkingQueueMap(groupName: String) {
        if (workingQueueMap.isEmpty()) return
        val queue = workingQueueMap[groupName] ?: return
        if (queue.isEmpty()) workingQueueMap.remove(groupName)
    }

    fun removeTask(elasticTask: ElasticTask): Boolean {
        // Only working queues are searched, so a task still in a waiting queue yields false.
        return workingQueueMap[elasticTask.groupName]?.removeTask(elasticTask) ?: false
    }
}
