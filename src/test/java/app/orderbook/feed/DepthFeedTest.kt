package app.orderbook.feed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class DepthFeedTest {
    @Test
    fun aStoppedFeedNoLongerInterruptsThePoolThreadItRanOn() {
        // the order book service runs the merge loop on a pool thread, which goes on to other work (a login's request)
        val pool = Executors.newSingleThreadExecutor()
        val feed = DepthFeed()
        val loop = pool.submit { feed.consumeQueue("BTCUSDT") { _, depth, _ -> depth } }
        while (feed.worker == null) Thread.yield()
        feed.interruptWorker() // the book's symbol changes
        loop.get()

        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val next = pool.submit(Callable {
            started.countDown()
            try {
                release.await()
                "answered"
            } catch (e: InterruptedException) {
                "interrupted"
            }
        })
        started.await()
        feed.interruptWorker() // the book is cleared again while the thread serves the next task
        release.countDown()
        assertEquals("answered", next.get())
        pool.shutdown()
    }
}
