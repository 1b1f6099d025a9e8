package com.landaza.grid.perp.marketplace

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The grid marketplace's market feed: after a quote list shows, newer lists wait out the window and
 * only the latest of them shows; while no pairs are known, the window is skipped.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MarketplaceQuoteThrottleTest {
    private val window = 2_000L

    @Test
    fun listsWithinTheWindowCollapseToTheLatestAndAnEmptyListOpensNoWindow() = runTest {
        val feed = Channel<List<String>>(Channel.UNLIMITED)
        val shown = mutableListOf<List<String>>()
        // the view model's rule: no window while the pairs are missing or empty
        val job = launch {
            feed.receiveAsFlow().throttleLatest(window) { it.isEmpty() }.collect { shown.add(it) }
        }

        feed.send(emptyList())
        runCurrent()
        feed.send(listOf("BTCUSDT"))
        runCurrent()
        // the first pairs follow the empty list at once
        assertEquals(listOf(emptyList(), listOf("BTCUSDT")), shown.toList())

        feed.send(listOf("BTCUSDT", "ETHUSDT"))
        runCurrent()
        feed.send(listOf("BTCUSDT", "ETHUSDT", "SOLUSDT"))
        advanceTimeBy(window - 1)
        runCurrent()
        assertEquals(2, shown.size)
        advanceTimeBy(1)
        runCurrent()
        assertEquals(listOf("BTCUSDT", "ETHUSDT", "SOLUSDT"), shown.last())
        assertEquals(3, shown.size)
        job.cancel()
    }
}
