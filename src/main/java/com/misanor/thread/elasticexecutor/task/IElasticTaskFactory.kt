package com.misanor.thread.elasticexecutor.task

/** Builds the tasks the scheduler queues. */
interface IElasticTaskFactory {
    fun createElasticTask(
        runnable: Runnable,
        name: String?,
        priority: ElasticTask.Priority?,
        groupName: String?,
    ): ElasticTask
}
