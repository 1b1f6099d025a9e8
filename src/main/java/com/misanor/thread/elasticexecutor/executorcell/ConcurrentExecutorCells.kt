package com.misanor.thread.elasticexecutor.executorcell

import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler
import com.misanor.thread.elasticexecutor.task.ElasticTask

/** A cell of the always-on artery pool; a finished task lets the scheduler run the next. */
class ArteryExecutorCell(poolSize: Int, threadStackSize: Long) :
    ExecutorCell(poolSize, threadStackSize, "elastic-artery") {
    override fun onTaskEnd(elasticTask: ElasticTask) {
        ElasticTaskScheduler.postScheduleConcurrentTask()
    }
}

/** A cell of the dredge pool, opened while the queues are blocked. */
class NormalDredgeExecutorCell(poolSize: Int, threadStackSize: Long) :
    ExecutorCell(poolSize, threadStackSize, "elastic-dredge") {
    override fun onTaskEnd(elasticTask: ElasticTask) {
        ElasticTaskScheduler.postScheduleConcurrentTask()
    }
}

/** The last-resort dredge cell, opened only at the disaster level. */
class DisasterDredgeExecutorCell(poolSize: Int, threadStackSize: Long) :
    ExecutorCell(poolSize, threadStackSize, "elastic-disaster") {
    override fun onTaskEnd(elasticTask: ElasticTask) {
        ElasticTaskScheduler.postScheduleConcurrentTask()
    }
}
