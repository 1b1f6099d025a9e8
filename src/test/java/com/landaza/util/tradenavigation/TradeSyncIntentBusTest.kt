/*
 * Checks TradeSyncIntentBus, which keeps the last dispatched intent of each kind in a replayed
 * flow, so a trade tab that subscribes later still receives it. Primary and secondary intents go
 * to separate flows, and each replays only its own latest intent. The empty-intent flow stays
 * empty here. clearIfLatest clears a flow only while the intent it is called on is still the one
 * held.
 */
package com.landaza.util.tradenavigation

import com.landaza.util.tradenavigation.TradeSynchronizationIntent.PrimaryIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.SecondaryIntent
import com.landaza.util.tradenavigation.TradeSynchronizationIntent.TradeSynchronizationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test

/** A deep link or the k-line page tells the trade tab where to go; a tab opened later still finds the last request. */
class TradeSyncIntentBusTest {
    @Before
    fun emptyBus() {
        // The bus is a shared object, so each test resets both replay caches first. Without that,
        // intents from an earlier test would be replayed.
        TradeSyncIntentBus.primaryIntents.resetReplayCache()
        TradeSyncIntentBus.secondaryIntents.resetReplayCache()
    }

    @Test
    fun eachIntentKindReplaysOnlyItsOwnLatest() {
        val jump = PrimaryIntent(TradeSynchronizationType.JUMP)
        val first = SecondaryIntent(TradeSynchronizationType.SYNCHRONIZATION)
        val second = SecondaryIntent(TradeSynchronizationType.JUMP)
        TradeSyncIntentBus.dispatch(jump)
        TradeSyncIntentBus.dispatch(first)
        // The replay cache holds a single entry, so the second secondary intent replaces the
        // first.
        TradeSyncIntentBus.dispatch(second)

        assertEquals(listOf(jump), TradeSyncIntentBus.primaryIntentsFlow.replayCache)
        assertEquals(listOf(second), TradeSyncIntentBus.secondaryIntentsFlow.replayCache)
        assertEquals(0, TradeSyncIntentBus.emptyIntentsFlow.replayCache.size)
    }

    @Test
    fun consumingAnOlderIntentKeepsTheNewerOne() {
        val older = SecondaryIntent(TradeSynchronizationType.JUMP)
        val newer = SecondaryIntent(TradeSynchronizationType.SYNCHRONIZATION)
        TradeSyncIntentBus.dispatch(older)
        TradeSyncIntentBus.dispatch(newer)

        // older is no longer the latest intent, so this call leaves newer in place.
        older.clearIfLatest()
        assertSame(newer, TradeSyncIntentBus.secondaryIntentsFlow.replayCache.single())
        newer.clearIfLatest()
        // Once the current intent is cleared the cache is empty, and a later subscriber receives
        // nothing.
        assertEquals(0, TradeSyncIntentBus.secondaryIntentsFlow.replayCache.size)
    }
}
