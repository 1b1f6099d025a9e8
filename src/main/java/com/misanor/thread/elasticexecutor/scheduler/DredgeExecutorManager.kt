/*
 * Moves a set of overflow executors up or down one level at a time, based on the queue block
 * weight that ElasticTaskScheduler reports, and sends tasks to whichever levels are open.
 * adjustDredgeStrategy compares that weight with the configured thresholds and calls
 * upgradeStrategy or downgradeStrategy. After a change it records the time and posts a further
 * check to the scheduler. currentDredgeStrategy is the shared state: the adjust path moves it and
 * execute reads it to choose which cells to try. Levels open in the order first, second, disaster
 * and close in reverse, so a level is open only when every lower one is.
 */
package com.misanor.thread.elasticexecutor.scheduler

import android.os.SystemClock

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.executorcell.DisasterDredgeExecutorCell
import com.misanor.thread.elasticexecutor.executorcell.NormalDredgeExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask

internal class DredgeExecutorManager(
    private val config: ElasticConfig.DredgeConfig = ElasticConfig.DredgeConfig()
) {
    /**
     * Time of the last successful level change, read from SystemClock.elapsedRealtime. Because it
     * starts at zero, the first protect-window checks measure against the whole uptime since boot.
     */
    private var lastAdjustStrategyTimeStamp = 0L
    private val tag = "DredgeExecutorManager"

    /**
     * Each cell is built on first access, and it is accessed only once its level is reached, so a
     * level that never opens never creates its pool.
     */
    private val firstDredgeExecutorCell by lazy {
        NormalDredgeExecutorCell(
            config.fistDredgePoolSize,
            config.threadStackSize
        )
    }
    private val secondDredgeExecutorCell by lazy {
        NormalDredgeExecutorCell(
            config.secondDredgePoolSize,
            config.threadStackSize
        )
    }
    private val disasterDredgeExecutorCell by lazy {
        DisasterDredgeExecutorCell(
            config.disasterDredgePoolSize,
            config.threadStackSize
        )
    }

    /**
     * Levels in order; each adjustment moves at most one step along this order.
     */
    enum class DredgeStrategy {
        SHUTDOWN, FIRST_LEVEL, SECOND_LEVEL, DISASTER
    }

    //根据调用逻辑，这个会默认从shutdown开始调用
    private var currentDredgeStrategy: DredgeStrategy = DredgeStrategy.SHUTDOWN

    /**
     * Closes only the highest open cell and steps one level down. Returns false, with nothing
     * changed, when already at SHUTDOWN.
     */
    private fun downgradeStrategy(): Boolean {
        return when (currentDredgeStrategy) {
            DredgeStrategy.SHUTDOWN -> {
                LogUtils.d(tag, "downgradeStrategy no change, all dredge executors are already shutdown")
                false
            }

            DredgeStrategy.FIRST_LEVEL -> {
                firstDredgeExecutorCell.shutdown()
                currentDredgeStrategy = DredgeStrategy.SHUTDOWN
                LogUtils.d(tag, "downgradeStrategy success, from first level to all shutdown")
                true
            }

            DredgeStrategy.SECOND_LEVEL -> {
                secondDredgeExecutorCell.shutdown()
                currentDredgeStrategy = DredgeStrategy.FIRST_LEVEL
                LogUtils.d(tag, "downgradeStrategy success, from second level to first level")
                true
            }

            DredgeStrategy.DISASTER -> {
                disasterDredgeExecutorCell.shutdown()
                currentDredgeStrategy = DredgeStrategy.SECOND_LEVEL
                LogUtils.d(tag, "downgradeStrategy success, from third level to second level")
                true
            }
        }
    }

    /**
     * Opens the next cell and steps one level up. Returns false at DISASTER, the top level.
     */
    private fun upgradeStrategy(): Boolean {
        return when (currentDredgeStrategy) {
            DredgeStrategy.SHUTDOWN -> {
                firstDredgeExecutorCell.open()
                currentDredgeStrategy = DredgeStrategy.FIRST_LEVEL
                LogUtils.d(tag, "upgradeStrategy success, from shutdown to first level")
                true
            }

            DredgeStrategy.FIRST_LEVEL -> {
                secondDredgeExecutorCell.open()
                currentDredgeStrategy = DredgeStrategy.SECOND_LEVEL
                LogUtils.d(tag, "upgradeStrategy success, from first to second level")
                true
            }

            DredgeStrategy.SECOND_LEVEL -> {
                disasterDredgeExecutorCell.open()
                currentDredgeStrategy = DredgeStrategy.DISASTER
                LogUtils.d(tag, "upgradeStrategy success, from second to disaster level")
                true
            }

            DredgeStrategy.DISASTER -> {
                LogUtils.d(tag, "upgradeStrategy no change, is already disaster level")
                false
            }
        }
    }

    //判断是否需要调整拥堵救灾策略
    fun adjustDredgeStrategy(): Int {
        // Returns 1 after a step up, -1 after a step down and 0 when the level stays the same.
        val currentBlockWeight = ElasticTaskScheduler.getQueueBlockWeight()
        LogUtils.d(tag, "adjustDredgeStrategy, the current blockWeight is$currentBlockWeight")
        // A weight at or above the downgrade threshold but below the upgrade threshold keeps the
        // level. For example, with thresholds of 2 and 5, a weight of 3 returns 0.
        return if (currentBlockWeight < config.strategyConfig.upgradeBlockWeightThreshold) {
            //检测是否可以降级
            if (currentBlockWeight <= config.strategyConfig.downgradeBlockWeightThreshold && SystemClock.elapsedRealtime() - lastAdjustStrategyTimeStamp >= config.strategyConfig.downgradeProtectTime) {
                if (downgradeStrategy()) {
                    lastAdjustStrategyTimeStamp = SystemClock.elapsedRealtime()
                    // The value passed is the protect window plus 10, for example 3010 for a
                    // window of 3000. A check made at that point clears the window test above.
                    ElasticTaskScheduler.postDredgeConcurrentTask(config.strategyConfig.downgradeProtectTime + 10)
                    -1
                } else {
                    0
                }
            } else {
                0
            }

        } else {
            //检测是否可以升级
            if (currentBlockWeight >= config.strategyConfig.upgradeImmediatelyBlockWeightThreshold) {
                // At or above the immediate threshold, the step up ignores the protect window, so
                // heavy blocking can climb one level on every check.
                if (upgradeStrategy()) {
                    lastAdjustStrategyTimeStamp = SystemClock.elapsedRealtime()
                    ElasticTaskScheduler.postDredgeConcurrentTask(config.strategyConfig.upgradeProtectTime + 10)
                    1
                } else {
                    0
                }
            } else {
                // Below the immediate threshold, a step up waits until strictly more than
                // upgradeProtectTime has passed since the last change, while the downgrade test
                // uses >=.
                if (SystemClock.elapsedRealtime() - lastAdjustStrategyTimeStamp > config.strategyConfig.upgradeProtectTime) {
                    if (upgradeStrategy()) {
                        lastAdjustStrategyTimeStamp = SystemClock.elapsedRealtime()
                        ElasticTaskScheduler.postDredgeConcurrentTask(config.strategyConfig.upgradeProtectTime + 10)
                        1
                    } else {
                        0
                    }
                } else {
                    0
                }
            }
        }
    }

    /**
     * Tries cells from the lowest open level upward and moves on only when a cell's execute
     * returns false. In SHUTDOWN no cell is tried and the result is false.
     */
    fun execute(elasticTask: ElasticTask): Boolean {
        return when (currentDredgeStrategy) {
            DredgeStrategy.SHUTDOWN -> false
            DredgeStrategy.FIRST_LEVEL -> firstDredgeExecutorCell.execute(elasticTask)
            DredgeStrategy.SECOND_LEVEL -> {
                if (firstDredgeExecutorCell.execute(elasticTask)) {
                    true
                } else {
                    secondDredgeExecutorCell.execute(elasticTask)
                }
            }

            DredgeStrategy.DISASTER -> {
                if (firstDredgeExecutorCell.execute(elasticTask)) {
                    true
                } else if (secondDredgeExecutorCell.execute(elasticTask)) {
                    true
                } else {
                    disasterDredgeExecutorCell.execute(elasticTask)
                }
            }
        }
    }
}
