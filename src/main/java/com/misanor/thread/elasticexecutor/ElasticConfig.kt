/*
 * Bundles tuning values for the elastic executor. It holds pool sizes and stack size for the
 * artery and dredge pool groups, the block weights and protect times that decide when dredging
 * moves up or down, per-priority task block weights, and optional statistics settings. Every field
 * defaults to a companion constant, so ElasticConfig() yields the full default setup and callers
 * override single values by name.
 */
package com.misanor.thread.elasticexecutor

import com.misanor.thread.elasticexecutor.stats.IStatsReporter

class ElasticConfig(
    val arteryConfig: ArteryConfig = ArteryConfig(),
    val dredgeConfig: DredgeConfig = DredgeConfig(),
    val taskBlockWeightConfig: TaskBlockWeightConfig = TaskBlockWeightConfig(),
    val statsConfig: StatsConfig? = null,
    val debug: Boolean = false
) {

    /**
     * By default the three artery pools get 2, 2 and 6, with threadStackSize set to 512 KB.
     */
    class ArteryConfig(
        val firstArteryPoolSize: Int = FIRST_ARTERY_POOL_SIZE,
        val secondArteryPoolSize: Int = SECOND_ARTERY_POOL_SIZE,
        val thirdArteryPoolSize: Int = THIRD_ARTERY_POOL_SIZE,
        val threadStackSize: Long = THREAD_STACK_SIZE
    )

    /**
     * By default the first, second and disaster dredge pools get 4, 6 and 30. fistDredgePoolSize
     * keeps that spelling, so named arguments must use it.
     */
    class DredgeConfig(
        val fistDredgePoolSize: Int = FIRST_DREDGE_POOL_SIZE,
        val secondDredgePoolSize: Int = SECOND_DREDGE_POOL_SIZE,
        val disasterDredgePoolSize: Int = DISASTER_DREDGE_POOL_SIZE,
        val threadStackSize: Long = THREAD_STACK_SIZE,
        val strategyConfig: StrategyConfig = StrategyConfig()
    ) {
        /**
         * Default ladder: upgrade at block weight 10 with a 500 protect time, upgrade at once at
         * 30 regardless of that time, and downgrade at 2 with a 3000 protect time.
         */
        class StrategyConfig(
            val upgradeBlockWeightThreshold: Long = DREDGE_STRATEGY_UPGRADE_BLOCK_WEIGH_THRESHOLD,
            val upgradeProtectTime: Long = DREDGE_STRATEGY_UPGRADE_PROTECT_TIME,
            val upgradeImmediatelyBlockWeightThreshold: Long = DREDGE_STRATEGY_UPGRADE_IGNORE_PROTECT_TIME_BLOCK_WEIGHT_THRESHOLD,
            val downgradeBlockWeightThreshold: Long = DREDGE_STRATEGY_DOWNGRADE_BLOCK_WEIGHT_THRESHOLD,
            val downgradeProtectTime: Long = DREDGE_STRATEGY_DOWNGRADE_PROTECT_TIME
        )
    }

    /**
     * The default weights are 300, 5 and 1, so one HIGH task weighs as much as 60 NORMAL or 300
     * LOW tasks.
     */
    class TaskBlockWeightConfig(
        val highPriorityBlockWeight: Int = HIGH_PRIORITY_TASK_BLOCK_WEIGHT,
        val normalPriorityBlockWeight: Int = NORMAL_PRIORITY_TASK_BLOCK_WEIGHT,
        val lowPriorityBlockWeight: Int = LOW_PRIORITY_TASK_BLOCK_WEIGHT
    )

    /**
     * Each instance gets its own new excludeNames and excludeGroups lists, because default
     * arguments are evaluated per call. sampleRate defaults to 1 and statsReporter to null.
     */
    class StatsConfig(
        val execTimeLimit: Long = THREAD_EXEC_TIME_LIMIT,
        val sampleRate: Float = 1f, // 采样率
        val excludeNames: MutableList<String> = mutableListOf(),
        val excludeGroups: MutableList<String> = mutableListOf(),
        val statsReporter: IStatsReporter? = null
    )

    companion object {

        //一级动脉池大小
        const val FIRST_ARTERY_POOL_SIZE = 2

        //二级动脉池大小
        const val SECOND_ARTERY_POOL_SIZE = 2

        //三级动脉池大小
        const val THIRD_ARTERY_POOL_SIZE = 6

        //一级疏通池大小
        const val FIRST_DREDGE_POOL_SIZE = 4

        //二级疏通池大小
        const val SECOND_DREDGE_POOL_SIZE = 6

        //灾难性疏通池大小
        const val DISASTER_DREDGE_POOL_SIZE = 30

        //线程栈大小，默认512K
        const val THREAD_STACK_SIZE = 512 * 1024L

        //动脉任务执行超时时长
        const val THREAD_EXEC_TIME_LIMIT = 1L

        //HIGH任务阻塞权重
        const val HIGH_PRIORITY_TASK_BLOCK_WEIGHT = 300

        //NORMAL任务阻塞权重
        const val NORMAL_PRIORITY_TASK_BLOCK_WEIGHT = 5

        //LOW任务阻塞权重
        const val LOW_PRIORITY_TASK_BLOCK_WEIGHT = 1

        //动脉阻塞升级疏通配置，阻塞权重
        const val DREDGE_STRATEGY_UPGRADE_BLOCK_WEIGH_THRESHOLD = 10L

        //动脉阻塞升级疏通配置，升级保护时长
        const val DREDGE_STRATEGY_UPGRADE_PROTECT_TIME = 500L

        //动脉阻塞权重极大时，立即升级疏通，并忽略升级保护时长
        const val DREDGE_STRATEGY_UPGRADE_IGNORE_PROTECT_TIME_BLOCK_WEIGHT_THRESHOLD = 30L

        //动脉阻塞降级疏通配置，阻塞权重
        const val DREDGE_STRATEGY_DOWNGRADE_BLOCK_WEIGHT_THRESHOLD = 2L

        //阻塞降级保护时长
        const val DREDGE_STRATEGY_DOWNGRADE_PROTECT_TIME = 3000L
    }
}
