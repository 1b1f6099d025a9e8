/*
 * Builds ElasticTask instances, replacing null arguments with empty strings or NORMAL priority.
 * Each task gets a numbered name, so name "load" and group "io" on the third call give
 * "ElasticTaskFactory-load-io-3".
 */
package com.misanor.thread.elasticexecutor.task

import java.util.concurrent.atomic.AtomicLong

class ElasticTaskFactory : IElasticTaskFactory {

    companion object {
        const val PREFIX = "ElasticTaskFactory"
        /**
         * Shared by all factory instances. incrementAndGet gives concurrent calls distinct
         * numbers.
         */
        var suffixId = AtomicLong(0)
    }

    override fun createElasticTask(
        runnable: Runnable,
        name: String?,
        priority: ElasticTask.Priority?,
        groupName: String?,
    ): ElasticTask {
        return ElasticTask(
            taskRunnable = runnable,
            name = "${PREFIX}-${name ?: ""}-${groupName ?: ""}-${suffixId.incrementAndGet()}",
            simpleName = name ?: "",
            priority = priority ?: ElasticTask.Priority.NORMAL,
            groupName = groupName ?: "",
        )
    }
}
