/*
 * Exercises three parts of the elastic executor apart from each other. Serial-group posting on
 * ElasticTaskScheduler runs on real threads, counted with latches and atomics. A fresh
 * ConcurrentQueueManager is checked for hand-out order and block weight under the Robolectric
 * clock. An ArteryExecutorManager has its pools filled with tasks parked on a latch, and each such
 * test releases the latch in finally.
 */
package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.queue.ConcurrentQueueManager
import com.misanor.thread.elasticexecutor.task.ElasticTask
import com.misanor.thread.elasticexecutor.task.ElasticTaskFactory
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The app's work-thread scheduler: serial groups, the priority queues and the artery pools. */
@RunWith(RobolectricTestRunner::class)
class ElasticSchedulingTest {
    private val factory = ElasticTaskFactory()
    private fun task(priority: ElasticTask.Priority, name: String, body: () -> Unit = {}) =
        factory.createElasticTask(Runnable(body), name, priority, "")

    @Test
    fun serialGroupRunsItsTasksOneAtATimeInOrder() {
        // The nanoTime suffix gives this run a group of its own, so tasks posted under another
        // name cannot join its serial order.
        val group = "serial-test-" + System.nanoTime()
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val running = AtomicInteger()
        val overlaps = AtomicInteger()
        val done = CountDownLatch(6)
        for (i in 1..6) {
            ElasticTaskScheduler.postAddSerialTask(Runnable {
                // Any moment with two bodies running at once bumps overlaps, which must end at
                // zero.
                if (running.incrementAndGet() > 1) overlaps.incrementAndGet()
                order += i
                // The short sleep widens the window in which a second body would be seen running
                // alongside.
                Thread.sleep(2)
                running.decrementAndGet()
                done.countDown()
            }, "step$i", group)
        }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertEquals((1..6).toList(), order.toList())
        assertEquals(0, overlaps.get())
    }

    @Test
    fun queueHandsOutHigherPriorityFirstAndWeighsWaitingByPriority() {
        val queues = ConcurrentQueueManager(ElasticConfig.TaskBlockWeightConfig())
        val low = task(ElasticTask.Priority.LOW, "low")
        val normal = task(ElasticTask.Priority.NORMAL, "normal")
        val high = task(ElasticTask.Priority.HIGH, "high")
        queues.addTask(low)
        queues.addTask(normal)
        queues.addTask(high)
        // two seconds of waiting: (2000 * 1 + 2000 * 5 + 2000 * 300) / 1000
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000))
        // That is 2000 + 10000 + 600000 = 612000, and divided by 1000 it is 612.
        assertEquals(612L, queues.getBlockWeight())

        // Each handed-out task is taken off with removeTask before asking again, so the order
        // shown is HIGH, NORMAL, LOW.
        assertSame(high, queues.getNextTask())
        queues.removeTask(high)
        assertSame(normal, queues.getNextTask())
        queues.removeTask(normal)
        assertSame(low, queues.getNextTask())
        queues.removeTask(low)
        assertNull(queues.getNextTask())
        // Once all three tasks are removed, the weight drops back to 0.
        assertEquals(0L, queues.getBlockWeight())
    }

    @Test
    fun lowPriorityTasksKeepOffTheFirstTwoArteryPools() {
        val arteries = ArteryExecutorManager(ElasticConfig.ArteryConfig(1, 1, 2))
        val release = CountDownLatch(1)
        // Each blocking task holds a pool thread until the latch is released or 20 s pass, which
        // keeps pools full for the refusals below.
        val blocking = { p: ElasticTask.Priority -> task(p, p.name) { release.await(20, TimeUnit.SECONDS) } }
        try {
            // the third pool (2 threads) is the only one LOW may use
            assertTrue(arteries.execute(blocking(ElasticTask.Priority.LOW)))
            assertTrue(arteries.execute(blocking(ElasticTask.Priority.LOW)))
            // Both threads of the third pool are busy, and LOW may not move to another pool, so
            // execute returns false.
            assertFalse(arteries.execute(blocking(ElasticTask.Priority.LOW)))
            // NORMAL still finds the second pool, HIGH the first; then all are full
            assertTrue(arteries.execute(blocking(ElasticTask.Priority.NORMAL)))
            // NORMAL is refused once the second and third pools are full, so it does not reach the
            // first pool.
            assertFalse(arteries.execute(blocking(ElasticTask.Priority.NORMAL)))
            assertTrue(arteries.execute(blocking(ElasticTask.Priority.HIGH)))
            assertFalse(arteries.execute(blocking(ElasticTask.Priority.HIGH)))
        } finally {
            // Releasing in finally frees every parked thread even when an assertion above has
            // failed.
            release.countDown()
        }
    }
}
