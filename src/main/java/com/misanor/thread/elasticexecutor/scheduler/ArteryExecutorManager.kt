/*
 * Dispatches a task to one of three lazily built executor cells chosen by priority. When a cell's
 * execute returns false, the task falls through to the next cell, and the result reports whether
 * any cell accepted it.
 */
package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.executorcell.ArteryExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask

class ArteryExecutorManager(private val config: ElasticConfig.ArteryConfig = ElasticConfig.ArteryConfig()) {

    private val firstArteryExecutorCell by lazy {
        ArteryExecutorCell(config.firstArteryPoolSize, config.threadStackSize)
    }

    private val secondArteryExecutorCell by lazy {
        ArteryExecutorCell(config.secondArteryPoolSize, config.threadStackSize)
    }

    private val thirdArteryExecutorCell by lazy {
        ArteryExecutorCell(config.thirdArteryPoolSize, config.threadStackSize)
    }

    /**
     * HIGH may use all three cells, NORMAL the second and third, and LOW only the third, so lower
     * priorities never create or occupy the first cell.
     */
    fun execute(elasticTask: ElasticTask): Boolean = when (elasticTask.priority) {
        ElasticTask.Priority.HIGH -> when {
            firstArteryExecutorCell.execute(elasticTask) -> true
            secondArteryExecutorCell.execute(elasticTask) -> true
            else -> thirdArteryExecutorCell.execute(elasticTask)
        }
        ElasticTask.Priority.NORMAL -> when {
            secondArteryExecutorCell.execute(elasticTask) -> true
            else -> thirdArteryExecutorCell.execute(elasticTask)
        }
        ElasticTask.Priority.LOW -> thirdArteryExecutorCell.execute(elasticTask)
    }
}
