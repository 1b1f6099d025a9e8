/*
 * Runs each task on a serial executor cell bound to the task's group name, and draws the cells
 * from a small bounded pool. A group first reuses the cell already working for it, then takes an
 * idle recycled cell, then gets a new cell while fewer than five exist; otherwise the task is
 * refused. Callers recycle a group's cell to return it to the idle list, and trim to shut idle
 * cells down while keeping at least one cell.
 */
package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.executorcell.SerialExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.LinkedList

class SerialExecutorManager {

    companion object {
        const val TAG = "SerialExecutorManager"
    }

    private val executorCellCachePool by lazy {
        SerialExecutorCachePool(5, 1)
    }

    /**
     * Returns false without running the task when all five cells are bound to other groups. The
     * name is set on every call because a reused idle cell has had its name cleared to an empty
     * string.
     */
    fun execute(elasticTask: ElasticTask): Boolean {
        val executorCell = executorCellCachePool.getExecutorCell(elasticTask.groupName)
        if (executorCell == null) {
            return false
        }
        executorCell.serialGroupName = elasticTask.groupName
        return executorCell.execute(elasticTask)
    }

    fun recycleExecutorCell(serialGroupName: String) {
        executorCellCachePool.recycleExecutorCell(serialGroupName)
    }

    fun trimExecutorCachePool() {
        executorCellCachePool.trim()
    }

    /**
     * Each cell lives either in the working map, keyed by group, or in the idle list, and the two
     * together hold at most maxNum cells.
     */
    class SerialExecutorCachePool(
        private val maxNum: Int, private val minNum: Int
    ) {

        private val workingExecutorCellMap: HashMap<String, SerialExecutorCell> by lazy(LazyThreadSafetyMode.NONE) {
            HashMap()
        }

        private val availableExecutorList: LinkedList<SerialExecutorCell> by lazy(LazyThreadSafetyMode.NONE) {
            LinkedList()
        }

        private fun canCreateCell(): Boolean {
            return workingExecutorCellMap.size + availableExecutorList.size < maxNum
        }

        private fun canTrimCell(): Boolean {
            return workingExecutorCellMap.size + availableExecutorList.size > minNum &&
                    availableExecutorList.isNotEmpty()
        }

        /**
         * Checking the working map first keeps every task of one group on the same serial cell for
         * as long as that cell stays bound.
         */
        fun getExecutorCell(serialGroupName: String): SerialExecutorCell? {
            var cacheExecutorCell: SerialExecutorCell? = workingExecutorCellMap[serialGroupName]
            if (cacheExecutorCell != null) {
                LogUtils.d(TAG, "$serialGroupName" + "getExecutorCell, success from workingExecutorMap")
                return cacheExecutorCell
            }
            if (availableExecutorList.isNotEmpty()) {
                // Takes the most recently recycled idle cell, while trim shuts down the oldest
                // idle cell from the front.
                cacheExecutorCell = availableExecutorList.last
                if (cacheExecutorCell != null) {
                    availableExecutorList.remove(cacheExecutorCell)
                    workingExecutorCellMap[serialGroupName] = cacheExecutorCell
                    LogUtils.d(TAG, "$serialGroupName" + "getExecutorCell, success from availableExecutorList")
                    return cacheExecutorCell
                }
            }
            if (canCreateCell()) {
                cacheExecutorCell = SerialExecutorCell(serialGroupName)
                workingExecutorCellMap[serialGroupName] = cacheExecutorCell
                LogUtils.d(TAG, "$serialGroupName" + "getExecutorCell, create cell, serialGroupName:")
                return cacheExecutorCell
            }
            LogUtils.d(
                TAG,
                "$serialGroupName" + "getExecutorCell, no available cell, waiting for next time, serialGroupName:"
            )
            return null
        }

        /**
         * A name that is unknown or already recycled is ignored.
         */
        fun recycleExecutorCell(serialGroupName: String) {
            val executorCell = workingExecutorCellMap[serialGroupName]
            if (executorCell != null) {
                workingExecutorCellMap.remove(serialGroupName)
                executorCell.serialGroupName = ""
                availableExecutorList.add(executorCell)
            }
        }

        /**
         * Recurses until the total is at most minNum or no idle cell is left. With 2 working and 2
         * idle cells it shuts down both idle ones; with 0 working and 3 idle it shuts down 2 and
         * keeps 1. Working cells are never shut down here.
         */
        fun trim() {
            if (canTrimCell()) {
                val executorCell = availableExecutorList.pollFirst()
                executorCell.shutDown()
                trim()
            }
        }

    }

}
