/*
 * Sends a run of status updates for two order ids to the shared status store and checks which ones
 * raise reload signals. A signal comes from the first status seen for an id and from a real change
 * of status; a case-only repeat or a blank status raises none.
 */
package app.grid.ws

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusStoreTest {
    @Test
    fun reloadSignalsFireOnFirstSightAndOnRealChangesOnly() = runBlocking {
        // Started undispatched so the collector is subscribed before the first update is sent, and
        // take(3) lets await return once the third signal arrives.
        val signals = async(start = CoroutineStart.UNDISPATCHED) { OrderStatusStore.reloadSignals.take(3).toList() }
        OrderStatusStore.updateStatus("oss-1", "WORKING")
        OrderStatusStore.updateStatus("oss-1", "working") // same status, other case: no reload
        OrderStatusStore.updateStatus("oss-1", " ")       // blank: ignored
        OrderStatusStore.updateStatus("oss-1", "TERMINATED")
        OrderStatusStore.updateStatus("oss-2", "new")
        assertEquals(
            listOf(
                GridWsReloadSignal("oss-1", isActiveStatus = true, firstSight = true),
                GridWsReloadSignal("oss-1", isActiveStatus = false, firstSight = false),
                GridWsReloadSignal("oss-2", isActiveStatus = true, firstSight = true),
            ),
            signals.await()
        )
    }
}
