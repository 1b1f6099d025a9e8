/*
 * Builds an end-of-task record for each finished task and passes the records that survive
 * filtering to the configured reporter. Records from tasks that end before init are queued without
 * filtering. Once initialized, each task end reports its own record with cacheData false, then
 * drains the queue and reports the filtered queued records with cacheData true. If init set no
 * reporter, the queue is discarded instead.
 */
package com.misanor.thread.elasticexecutor.stats

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.json.JSONObject

object StatsManager {

    private const val KEY_NAME = "name"
    private const val KEY_WAIT_TIME = "waitTime"
    private const val KEY_EXE_TIME = "exeTime"
    private const val KEY_ACTION = "action"
    private const val KEY_GROUP = "group"
    private const val KEY_EXE_SUC = "exeSuc"
    private const val VALUE_ACTION_TASK_EXECUTE_END = "TaskExecuteEnd"

    private var statsConfig: ElasticConfig.StatsConfig? = null
    private val statsDataCache = CopyOnWriteArrayList<JSONObject>()
    /**
     * init writes statsConfig before this volatile flag, so a thread that reads the flag as true
     * also sees the config.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * The seed is fixed, so the sampling sequence repeats on every run.
     */
    private var sampleRandom = Random(100)

    private fun isNeedStats(task: ElasticTask): Boolean {
        return isNeedStats(
            task.simpleName, task.groupName, task.getRawExecuteTime()
        )
    }

    /**
     * Queued records are filtered by the same rules using their stored fields; a missing field
     * reads as an empty string or 0.
     */
    private fun isNeedStats(stats: JSONObject): Boolean {
        val name = stats.optString(KEY_NAME)
        val group = stats.optString(KEY_GROUP)
        val exeTime = stats.optLong(KEY_EXE_TIME)
        return isNeedStats(name, group, exeTime)
    }

    /**
     * Rejects a record when there is no config or reporter, when the name or group contains any
     * excluded substring, or when the execution time is below execTimeLimit.
     */
    private fun isNeedStats(name: String, group: String, execTime: Long): Boolean {
        val statsConfigTemp = statsConfig ?: return false
        val statsReporter = statsConfigTemp.statsReporter ?: return false

        if (statsConfigTemp.excludeNames != null && statsConfigTemp.excludeNames.isNotEmpty()) {
            for (excludeName in statsConfigTemp.excludeNames) {
                if (name.contains(excludeName)) {
                    return false
                }
            }
        }

        if (statsConfigTemp.excludeGroups != null && statsConfigTemp.excludeGroups.isNotEmpty()) {
            for (excludeGroup in statsConfigTemp.excludeGroups) {
                if (group.contains(excludeGroup)) {
                    return false
                }
            }
        }

        if (execTime >= statsConfigTemp.execTimeLimit) {
            if (statsConfigTemp.sampleRate != 1f) {
                // Keeps about sampleRate of the tasks that reach the limit. With 0.3 the threshold
                // is 30, so draws 0 to 29 out of 0 to 99 pass.
                if (sampleRandom.nextInt(100) < statsConfigTemp.sampleRate * 100) {
                    return true
                }
                return false
            }
            return true
        }
        return false
    }

    private fun buildReportJSON(task: ElasticTask): JSONObject {
        val reportData = JSONObject()
        reportData.put(KEY_ACTION, VALUE_ACTION_TASK_EXECUTE_END)
        reportData.put(KEY_NAME, task.simpleName)
        reportData.put(KEY_GROUP, task.groupName)
        reportData.put(KEY_EXE_TIME, task.getRawExecuteTime())
        reportData.put(KEY_WAIT_TIME, task.getWaitingTime())
        // exeSuc is true only when the task ended in the COMPLETE status.
        reportData.put(KEY_EXE_SUC, task.currentStatus == ElasticTask.Status.COMPLETE)
        return reportData
    }

    fun init(config: ElasticConfig.StatsConfig) {
        statsConfig = config
        initialized = true
    }

    fun onRecordTaskEnd(task: ElasticTask) {
        if (!initialized) {
            val reportData = buildReportJSON(task)
            statsDataCache.add(reportData)
            return
        }

        // Without a reporter nothing can be sent, so queued records are dropped rather than kept.
        if (statsConfig == null || statsConfig?.statsReporter == null) {
            statsDataCache.clear()
            return
        }

        statsConfig?.statsReporter?.run {
            if (isNeedStats(task)) {
                onReportStatsData(buildReportJSON(task), false)
            }
            if (statsDataCache.isNotEmpty()) {
                statsDataCache.forEach {
                    // The list iterates over a snapshot, so removing entries during the loop is
                    // allowed. remove returns true only for the call that actually took the record
                    // out, so a record is reported at most once even when two task ends drain the
                    // queue at the same time.
                    if (statsDataCache.remove(it) && isNeedStats(it)) {
                        onReportStatsData(it, true)
                    }
                }
            }
        }
    }

}
