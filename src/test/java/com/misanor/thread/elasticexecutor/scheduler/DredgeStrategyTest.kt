package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask
import com.misanor.thread.elasticexecutor.task.ElasticTaskFactory
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** While the queues are blocked the dredge pools open one level at a time, and close again once the block clears. */
@RunWith(RobolectricTestRunner::class)
class DredgeStrategyTest {
    @Test
    fun blockedQueueOpensDredgeLevelsAndAClearQueueClosesThem() {
        val dredge = DredgeExecutorManager(ElasticConfig.DredgeConfig(1, 1, 1))
        val release = CountDownLatch(1)
        val factory = ElasticTaskFactory()
        val blocking = { factory.createElasticTask(Runnable { release.await(20, TimeUnit.SECONDS) }, "dredge", ElasticTask.Priority.NORMAL, "") }
        val waiting = factory.createElasticTask(Runnable {}, "waiting", ElasticTask.Priority.HIGH, "")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        try {
            // shut: takes nothing
            assertFalse(dredge.execute(blocking()))
            ElasticTaskScheduler.queueManager.addTask(waiting)
            // a HIGH task waiting 20 ms weighs 6: between the thresholds, nothing changes
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            assertEquals(0, dredge.adjustDredgeStrategy())
            // 40 ms weigh 12: one level up, then no second step within the 500 ms protect time
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            assertEquals(1, dredge.adjustDredgeStrategy())
            assertEquals(0, dredge.adjustDredgeStrategy())
            assertTrue(dredge.execute(blocking()))
            assertFalse(dredge.execute(blocking()))
            // 100 ms weigh 30, the immediate threshold: the protect time no longer holds it back
            ShadowSystemClock.advanceBy(Duration.ofMillis(60))
            assertEquals(1, dredge.adjustDredgeStrategy())
            assertEquals(1, dredge.adjustDredgeStrategy())
            assertEquals(0, dredge.adjustDredgeStrategy())
            assertTrue(dredge.execute(blocking()))
            assertTrue(dredge.execute(blocking()))
            assertFalse(dredge.execute(blocking()))

            // the queue is taken off before the clock moves on, so the scheduler's own re-checks find it clear
            ElasticTaskScheduler.queueManager.removeTask(waiting)
            // clear, but a level stays open for the 3 s downgrade protect time after the last change
            assertEquals(0, dredge.adjustDredgeStrategy())
            ShadowSystemClock.advanceBy(Duration.ofMillis(3000))
            assertEquals(-1, dredge.adjustDredgeStrategy())
        } finally {
            ElasticTaskScheduler.queueManager.removeTask(waiting)
            release.countDown()
        }
    }
}
