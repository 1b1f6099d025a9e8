/*
 * Checks what StatsManager reports for ElasticTask instances run directly on the test thread. Each
 * task body advances the Robolectric clock by its run time, so exeTime is exact, and the stub
 * reporter keeps every JSON record with its cached flag. StatsManager is a process-wide object, so
 * @Before resets its private initialized, statsConfig and statsDataCache fields by reflection.
 * That stops records buffered before init in one test from leaking into another.
 */
package com.misanor.thread.elasticexecutor.stats

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask
import com.misanor.thread.elasticexecutor.task.ElasticTaskFactory
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** Each finished work-thread task is reported (name, group, run time, success) when it is slow enough and not excluded. */
@RunWith(RobolectricTestRunner::class)
class TaskStatsReportTest {
    private val reports = mutableListOf<Pair<JSONObject, Boolean>>()
    /**
     * Collects every report in arrival order, with the flag saying whether it came from the
     * pre-init buffer.
     */
    private val reporter = object : IStatsReporter {
        override fun onReportStatsData(content: JSONObject, cacheData: Boolean) {
            reports += content to cacheData
        }
    }

    @Before
    fun startUninitialized() {
        // StatsManager lives for the process: put it back to its state before init
        listOf("initialized" to false, "statsConfig" to null).forEach { (name, value) ->
            StatsManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(StatsManager, value)
        }
        (StatsManager::class.java.getDeclaredField("statsDataCache").apply { isAccessible = true }
            .get(StatsManager) as CopyOnWriteArrayList<*>).clear()
    }

    /**
     * The "stats-" prefix is what summary filters on. The catch absorbs the failing body's
     * exception if run lets it out, so later tasks still run.
     */
    private fun run(name: String, group: String = "", millis: Long, fail: Boolean = false) {
        val task = ElasticTaskFactory().createElasticTask(Runnable {
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
            if (fail) throw IllegalStateException("boom")
        }, "stats-$name", ElasticTask.Priority.NORMAL, group)
        try {
            task.run()
        } catch (expected: IllegalStateException) {
        }
    }

    // tasks other tests left on the pools may end meanwhile: only this test's own are looked at
    private fun summary() = reports.filter { it.first.getString("name").startsWith("stats-") }.map { (json, cached) ->
        listOf(json.getString("name").removePrefix("stats-"), json.getString("group"), json.getLong("exeTime"), json.getBoolean("exeSuc"), cached)
    }

    @Test
    fun slowTasksAreReportedAndTheOnesBeforeInitFlushedAfter() {
        // Run before init, so their records can only be buffered; beforeInitFast at 1 ms is later
        // under the 10 ms limit.
        run("beforeInit", millis = 40)
        run("beforeInitFast", millis = 1)
        StatsManager.init(ElasticConfig.StatsConfig(execTimeLimit = 10, excludeNames = mutableListOf("Noisy"), excludeGroups = mutableListOf("chat"), statsReporter = reporter))

        run("load", group = "io", millis = 25)
        // fast is dropped at 3 ms, below the 10 ms limit. The next two are dropped because the
        // name contains "Noisy" and the group contains "chat", matching the exclusions without
        // being equal to them.
        run("fast", millis = 3)
        run("pollNoisyPrices", millis = 50)
        run("send", group = "chat-serial", millis = 50)
        // A failed task is still reported when slow enough: 12 ms against the 10 ms limit, with
        // exeSuc false.
        run("crash", millis = 12, fail = true)

        // The expected order puts the flushed beforeInit record after load and before crash.
        assertEquals(
            listOf(
                listOf("load", "io", 25L, true, false),
                // the buffered records pass the same filters, flagged as cached
                listOf("beforeInit", "", 40L, true, true),
                listOf("crash", "", 12L, false, false),
            ),
            summary(),
        )
    }

    @Test
    fun withoutAReporterNothingIsReportedAndTheBufferIsDropped() {
        run("beforeInit", millis = 40)
        // Init with no reporter reports nothing and drops the buffer, so the later init with a
        // reporter has no beforeInit to flush.
        StatsManager.init(ElasticConfig.StatsConfig(execTimeLimit = 10))
        run("afterInit", millis = 40)
        StatsManager.init(ElasticConfig.StatsConfig(execTimeLimit = 10, statsReporter = reporter))
        run("withReporter", millis = 40)
        // Only the task run after the reporter was set appears; afterInit is not carried over.
        assertEquals(listOf(listOf("withReporter", "", 40L, true, false)), summary())
    }
}
